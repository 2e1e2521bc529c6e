package com.norlano.micafaculty.model.feedbackdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the text of a feedback question; Datum.Question adds the rest.
 */
public class QuestionModel {

    @SerializedName("question")
    @Expose
    private String question;

    public String getQuestion() {
        return question;
    }
}
