/*
 * Row-click contract shared by the day, month and year adapters.
 */
package com.norlano.micafaculty.utility.new_calender_view;

public interface CalenderClickInterface {
    void onCLick(int pos, String date, int realPos);
}
