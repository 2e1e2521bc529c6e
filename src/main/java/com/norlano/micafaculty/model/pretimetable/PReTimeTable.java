package com.norlano.micafaculty.model.pretimetable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the getpreTimeTable reply: the weekend dates spanning the term and the dates
 * that have sessions, both as yyyy-MM-dd strings.
 */
public class PReTimeTable {

    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("weekends")
    @Expose
    private List<String> weekends = null;
    @SerializedName("data")
    @Expose
    private List<String> data = null;

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getWeekends() {
        return weekends;
    }

    public List<String> getData() {
        return data;
    }
}
