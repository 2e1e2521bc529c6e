/*
 * Receives the index and label of a time slot the user picked.
 */
package com.norlano.micafaculty.utility.new_time_view;

public interface CallbackTime {


    public void onTimeSelected(int pos,String time);
}
