package com.norlano.micafaculty.model.feedbackdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one named group of questions in a feedback form.
 */
public class Category {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("questions")
    @Expose
    private List<Datum.Question> questions = null;

    public String getName() {
        return name;
    }

    public List<Datum.Question> getQuestions() {
        return questions;
    }
}
