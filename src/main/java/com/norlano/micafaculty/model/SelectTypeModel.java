/*
 * Holds a status, a message, the current term as an id and name pair, and the list of Datum terms.
 * Gson fills every field from its named key.
 */
package com.norlano.micafaculty.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the "getTerm" task: the terms to pick from and the current one.
 */
public class SelectTypeModel {

    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * currentTerm and current_term_name arrive beside the list, not inside it, and each may be
     * null when its key is absent.
     */
    @SerializedName("current_term")
    @Expose
    private String currentTerm;
    @SerializedName("current_term_name")
    @Expose
    private String current_term_name;
    /**
     * Left null when data is missing, so check it before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public String getCurrentTerm() {
        return currentTerm;
    }

    public String getCurrent_term_name() {
        return current_term_name;
    }

    public List<Datum> getData() {
        return data;
    }

    /**
     * Each term is an id and a display name, both strings.
     */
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
