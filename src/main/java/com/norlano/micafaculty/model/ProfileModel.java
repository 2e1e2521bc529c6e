/*
 * Wraps a status code, a message and one ProfileData; data stays null when its key is absent.
 */
package com.norlano.micafaculty.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The answer of getProfile.
 */
public class ProfileModel {

    /**
     * An Integer, so check it for null before unboxing.
     */
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private ProfileData data;

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public ProfileData getData() {
        return data;
    }
}
