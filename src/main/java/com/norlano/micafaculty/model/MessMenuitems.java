package com.norlano.micafaculty.model;

/**
 * A mess menu entry of one day.
 */
public class MessMenuitems {
    private String day;

    public String getDay() {
        return day;
    }
}
