package com.norlano.micafaculty.model.feedbackdetail.feedbackdetailsfaculty;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the rows of "getFeedbackReport": one Datum per question.
 */
public class LocationList {

    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public Integer getStatusCode() {
        return statusCode;
    }

    public List<Datum> getData() {
        return data;
    }
}
