/*
 * All ten fields are strings taken as sent. Gson sets only the keys present in a row, so the
 * per-student fields and the summary fields can each be null, depending on which reply built the
 * object.
 */
package com.norlano.micafaculty.model.attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One student's mark in a session. The subject, date, period and count fields are read only by
 * row_attendance_item.
 */
public class Datum {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Roll numbers stay strings, so any leading zeros survive and sorting by them is textual; for
     * example, "10" sorts before "9".
     */
    @SerializedName("roll_no")
    @Expose
    private String rollNo;
    @SerializedName("student_name")
    @Expose
    private String studentName;
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("attendance_date")
    @Expose
    private String attendanceDate;
    @SerializedName("period_start")
    @Expose
    private String periodStart;
    @SerializedName("period_end")
    @Expose
    private String periodEnd;
    /**
     * present, total and percentage are strings; turning them into numbers needs parsing, which
     * fails on null or non-numeric text.
     */
    @SerializedName("present")
    @Expose
    private String present;
    @SerializedName("total")
    @Expose
    private String total;
    @SerializedName("percentage")
    @Expose
    private String percentage;

    public String getStatus() {
        return status;
    }

    public String getRollNo() {
        return rollNo;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getSubject() {
        return subject;
    }

    public String getAttendanceDate() {
        return attendanceDate;
    }

    public String getPeriodStart() {
        return periodStart;
    }

    public String getPeriodEnd() {
        return periodEnd;
    }

    public String getPresent() {
        return present;
    }

    public String getTotal() {
        return total;
    }

    public String getPercentage() {
        return percentage;
    }
}
