/*
 * Gson holder for one page of the news reply: a boxed status code that stays null when absent, the
 * message, that page's whatsnew.Datum items, and a Pagination carrying lastPage. The setters store
 * values as given.
 */
package com.norlano.micafaculty.model.whatsnew;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one page of the getNews reply: status, message, the page's items and the paging
 * data.
 */
public class WhatsNewModel {

    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the page carries no data key.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;
    /**
     * Null if the reply omits pagination, so calling getPagination().getLastPage() needs a null
     * check first.
     */
    @SerializedName("pagination")
    @Expose
    private Pagination pagination;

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

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

}
