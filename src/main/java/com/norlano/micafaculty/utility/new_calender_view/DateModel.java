package com.norlano.micafaculty.utility.new_calender_view;

/**
 * One day of the strip calendar. Day and month are unpadded ("5", "3"), and date has the same
 * d-M-yyyy shape as NewHorizontalCalView.getSelectedDate().
 */
public class DateModel {
    private String day;
    private String month;
    private String year;
    private String week_day;
    private String date;

    public DateModel(String day, String month, String year, String week_day, String date) {
        this.day = day;
        this.month = month;
        this.year = year;
        this.week_day = week_day;
        this.date = date;
    }

    public String getDay() {
        return day;
    }

    public String getMonth() {
        return month;
    }

    public String getYear() {
        return year;
    }

    public String getWeek_day() {
        return week_day;
    }

    public String getDate() {
        return date;
    }
}
