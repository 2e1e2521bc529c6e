/*
 * Gson holder for the assignment list reply: a boxed status code that stays null when absent, the
 * message, and the Data items.
 */
package com.norlano.micafaculty.model.studentaassginment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the "getAssignments" task sent with a term: the student's own assignments.
 */
public class StudentAssginmentListModel {

    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Left null when the reply has no data key.
     */
    @SerializedName("data")
    @Expose
    private List<Data> data = null;

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public List<Data> getData() {
        return data;
    }
}
