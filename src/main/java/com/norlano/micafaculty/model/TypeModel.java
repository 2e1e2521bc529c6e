package com.norlano.micafaculty.model;

/**
 * A meal type of one mess menu day.
 */
public class TypeModel {
    private String day;

    public String getDay() {
        return day;
    }
}
