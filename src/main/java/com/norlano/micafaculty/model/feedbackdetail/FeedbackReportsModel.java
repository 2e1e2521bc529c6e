package com.norlano.micafaculty.model.feedbackdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the envelope of "getFeedbackReport": status, message and the grand average. The
 * rows of the same answer are read through LocationList.
 */
public class FeedbackReportsModel {

    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("grand_average")
    @Expose
    private String grandAverage;

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public String getGrandAverage() {
        return grandAverage;
    }
}
