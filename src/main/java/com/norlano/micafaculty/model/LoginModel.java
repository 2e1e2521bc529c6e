/*
 * Wraps a status, a message and one LoginData. data is null when the reply lacks it, because Gson
 * leaves absent keys unset.
 */
package com.norlano.micafaculty.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The answer of login, loginUsingMobile, forgetPassword and logout.
 */
public class LoginModel {

    /**
     * May be null, so unbox it only after a null check.
     */
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private LoginData data;

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public LoginData getData() {
        return data;
    }
}
