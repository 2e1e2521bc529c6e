/*
 * Gson maps the reply envelope onto statusCode, message and a list of Datum id/name pairs. Each
 * @SerializedName value must match its JSON key, while the Java field names can change freely.
 */
package com.norlano.micafaculty.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the "getStudentGroup" task; also read for the status and message of save and update
 * replies.
 */
public class StudentGroupModel {

    /**
     * Boxed, so a missing key leaves it null; check for null before comparing it with an int,
     * since unboxing null throws NullPointerException.
     */
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public List<Datum> getData() {
        return data;
    }

    public static class Datum {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
