/*
 * Gson fills these fields from the reply's keys. A missing key leaves its field null, including
 * the data list, so check it before iterating.
 */
package com.norlano.micafaculty.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the album list reply: status, message and the albums.
 */
public class GalleryModel {

    /**
     * This is an Integer, not an int, so it may be null, and unboxing it for an int comparison
     * then throws NullPointerException.
     */
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<GalleryData> data = null;

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public List<GalleryData> getData() {
        return data;
    }

}
