/*
 * Six text fields hold one session row exactly as sent; nothing is parsed, so dates and period
 * times stay strings in whatever format the server uses.
 */
package com.norlano.micafaculty.model.attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One session as the student sees it: when, where, with whom, and the student's status letter.
 */
public class AttendanceStudentDatum {

    /**
     * Kept as the raw letter; turning it into a label or a colour is left to the caller.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("faculty")
    @Expose
    private String faculty;
    @SerializedName("classroom")
    @Expose
    private String classroom;
    /**
     * The start and end of the period come as two separate strings and are not checked against
     * each other here.
     */
    @SerializedName("period_start")
    @Expose
    private String periodStart;
    @SerializedName("period_end")
    @Expose
    private String periodEnd;

    public String getStatus() {
        return status;
    }

    public String getDate() {
        return date;
    }

    public String getFaculty() {
        return faculty;
    }

    public String getClassroom() {
        return classroom;
    }

    public String getPeriodStart() {
        return periodStart;
    }

    public String getPeriodEnd() {
        return periodEnd;
    }
}
