/*
 * Gson reads a status code, a message and a list of id/name pairs from the reply; the nested
 * DataItem holds one pair.
 */
package com.norlano.micafaculty.model.graviences;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class AddGrievancesModel {

    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Stays null when the reply has no data key, so callers must check it before using it.
     */
    @SerializedName("data")
    @Expose
    private List<DataItem> data;

    public Integer getStatusCode() {
        return statusCode;
    }


    public String getMessage() {
        return message;
    }


    public List<DataItem> getData() {
        return data;
    }


    /**
     * Static so that Gson can create it without an outer instance.
     */
    public static class DataItem {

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
