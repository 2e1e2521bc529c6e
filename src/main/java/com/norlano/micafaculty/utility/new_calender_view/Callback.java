/*
 * Listener the calendar view notifies when a day, month or year is picked.
 */
package com.norlano.micafaculty.utility.new_calender_view;

public interface Callback {
    void onDateSelected(int day, String date);

    void onMonthSelected(int monthNo, String month);

    void onYearSelected(int year, int realYear);
}
