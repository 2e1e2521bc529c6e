/*
 * Holds a status code, a message and the list of GravievancesData rows that Gson reads from the
 * reply.
 */
package com.norlano.micafaculty.model.graviences;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class GrievancesModel {

    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<GravievancesData> data;

    /**
     * Boxed, so it is null when the key is missing, and unboxing it then throws
     * NullPointerException.
     */
    public Integer getStatusCode() {
        return statusCode;
    }


    public String getMessage() {
        return message;
    }


    public List<GravievancesData> getData() {
        return data;
    }

}
