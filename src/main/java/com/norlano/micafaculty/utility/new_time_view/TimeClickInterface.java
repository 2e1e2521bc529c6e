package com.norlano.micafaculty.utility.new_time_view;

/**
 * Reports a clicked row by its list index and time label.
 */
public interface TimeClickInterface {

    void onCLick(int pos,String time);
}
