/*
 * Gson fills a status code, a message and a list of ViewData rows from the reply.
 */
package com.norlano.micafaculty.model.attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the faculty "getAttendance": the recorded sessions of one subject and group.
 */
public class AttendanceViewScreenModel {

    /**
     * A boxed Integer, so it is null when the key is missing, and unboxing it without a check
     * throws NullPointerException.
     */
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<ViewData> data = null;

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public List<ViewData> getData() {
        return data;
    }
}
