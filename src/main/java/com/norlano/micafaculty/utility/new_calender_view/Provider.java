package com.norlano.micafaculty.utility.new_calender_view;

import android.content.Context;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Date lists and today's values for NewHorizontalCalView. Months are 1-based.
 */
public class Provider {

    public static int getCurrentMonth() {
        return DateTime.now().getMonthOfYear();
    }

    /**
     * The day of the month: the calendar uses it as the selected day number.
     */
    public static int getCurrentDayOfMonth() {
        return DateTime.now().getDayOfMonth();
    }

    public static int getCurrentYear() {
        return DateTime.now().getYear();
    }

    public static String getMonthString() {
        return getMonthList().get(getCurrentMonth() - 1);
    }

    /**
     * One entry per day of the given month, in order.
     */
    public static List<DateModel> getDateList(int month, int year) {
        List<DateModel> list = new ArrayList<>();
        LocalDate day = new LocalDate(year, month, 1);
        while (day.getMonthOfYear() == month) {
            list.add(new DateModel(day.getDayOfMonth() + "", month + "", year + "",
                    day.dayOfWeek().getAsShortText(Locale.getDefault()), day.toString("d-M-yyyy")));
            day = day.plusDays(1);
        }
        return list;
    }

    /**
     * The twelve month names, January first.
     */
    public static List<String> getMonthList() {
        List<String> list = new ArrayList<>();
        LocalDate month = new LocalDate(2000, 1, 1);
        for (int i = 0; i < 12; i++) {
            list.add(month.plusMonths(i).monthOfYear().getAsText(Locale.getDefault()));
        }
        return list;
    }

    /**
     * The years from start to end, both included.
     */
    public static List<Integer> getYearList(int start, int end, Context context) {
        List<Integer> list = new ArrayList<>();
        for (int year = start; year <= end; year++) {
            list.add(year);
        }
        return list;
    }

    /**
     * Index of year in years, or 0 when it is not there.
     */
    public static int getpos(int year, List<Integer> years) {
        int pos = years.indexOf(year);
        return pos < 0 ? 0 : pos;
    }

    public static String getTodayDate() {
        return DateTime.now().toString("d-M-yyyy");
    }
}
