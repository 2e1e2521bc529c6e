/*
 * Plain holder for one attendance row, with all fields set by the constructor.
 */
package com.norlano.micafaculty.model;

public class AttendanceModel {
    public String subject;
    public String date;
    public String time;
    public String present;
    public String total;
    public String color;
    /**
     * Public and mutable, so callers can change the selection in place without building a new
     * object.
     */
    public boolean isSelected;

    public AttendanceModel(String subject, String date, String time, String present, String total, String color, boolean isSelected) {
        this.subject = subject;
        this.date = date;
        this.time = time;
        this.present = present;
        this.total = total;
        this.color = color;
        this.isSelected = isSelected;
    }
}
