/*
 * Wraps the status code and message around a single UserData object, which is taken from the
 * user_data key rather than from data as in the other replies.
 */
package com.norlano.micafaculty.model.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the getDashboard reply: status, message and the user's dashboard data.
 */
public class DashboardModel {

    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Expects a single object, so an array under this key makes Gson fail to parse the reply; it
     * stays null when the key is missing.
     */
    @SerializedName("user_data")
    @Expose
    private UserData userData;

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

    public UserData getUserData() {
        return userData;
    }

    public void setUserData(UserData userData) {
        this.userData = userData;
    }

}
