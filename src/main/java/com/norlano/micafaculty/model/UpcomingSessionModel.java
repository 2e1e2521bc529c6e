/*
 * Holds a status code, a message and a list of Upcomingsession items; the setters let code fill or
 * change an instance after Gson has built it.
 */
package com.norlano.micafaculty.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norlano.micafaculty.model.dashboard.Upcomingsession;

import java.util.List;

/**
 * Gson model for the upcomingSessions reply: status, message and the full list of upcoming
 * sessions.
 */
public class UpcomingSessionModel {

    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Upcomingsession is the same type UserData uses for its upcomingsessions list, so changing
     * that class alters both replies; this stays null if the reply lacks a data key.
     */
    @SerializedName("data")
    @Expose
    private List<Upcomingsession> data = null;

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Upcomingsession> getData() {
        return data;
    }

    public void setData(List<Upcomingsession> data) {
        this.data = data;
    }

}
