package com.norlano.micafaculty.utility.CalenderView.horizontalexpandable_calendar.common;

import org.joda.time.DateTime;

/**
 * Static calendar state shared by HorizontalExpCalendar, the drawer, TimeTableActivity and
 * TimeTableViewModel. START_DATE and END_DATE bound the days the calendar shows.
 */
public class Config {

    public enum ViewPagerType {
        MONTH, WEEK
    }

    /**
     * Today, at the start of the day.
     */
    public static final DateTime INIT_DATE = DateTime.now().withTimeAtStartOfDay();

    public static DateTime START_DATE = getStartDate();
    public static DateTime END_DATE = getEndDate();

    /**
     * The day selected again after the calendar is rebuilt under a term filter.
     */
    public static DateTime scrollDate = INIT_DATE;

    public static boolean isFilter = false;
    public static boolean isCurrentMonth = false;
    public static boolean isActivityCalled = false;
    public static boolean isDefaultDate = false;
    /**
     * When false the selected day is not marked.
     */
    public static boolean isShowselectedDate = true;
    public static int countLoad = 0;

    /**
     * Default first day: one year before INIT_DATE.
     */
    public static DateTime getStartDate() {
        return INIT_DATE.minusYears(1);
    }

    /**
     * Default last day: one year after INIT_DATE.
     */
    public static DateTime getEndDate() {
        return INIT_DATE.plusYears(1);
    }
}
