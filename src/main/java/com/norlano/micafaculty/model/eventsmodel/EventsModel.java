/*
 * Gson fills the status, the message, a Pagination block and the list of event rows for one page.
 */
package com.norlano.micafaculty.model.eventsmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one page of the event list: status, message, pagination and the events.
 */
public class EventsModel {

    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Pagination carries only last_page, so nothing in this reply states which page it holds.
     */
    @SerializedName("pagination")
    @Expose
    private Pagination pagination;
    /**
     * Null when the key is missing; an empty array gives an empty list.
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

    public Pagination getPagination() {
        return pagination;
    }

    public List<Datum> getData() {
        return data;
    }

}
