/*
 * Models one feedback question with its list of Option1 rows, an average and a response total,
 * read by Gson from JSON; average and total_response stay strings.
 */
package com.norlano.micafaculty.model.feedbackdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Datum1 {

    @SerializedName("question")
    @Expose
    private String question;
    @SerializedName("options")
    @Expose
    private List<Option1> options = null;
    @SerializedName("average")
    @Expose
    private String average;
    @SerializedName("total_response")
    @Expose
    private String totalResponse;

    public Options getOptionsList() {
        return optionsList;
    }

    public void setOptionsList(Options optionsList) {
        this.optionsList = optionsList;
    }

    /**
     * optionsList has no SerializedName or Expose; it is public and set through its setter, and
     * Gson fills it only from a key named optionsList, and only when the Gson in use does not
     * require Expose.
     */
    public Options optionsList;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public List<Option1> getOptions() {
        return options;
    }

    public void setOptions(List<Option1> options) {
        this.options = options;
    }

    public String getAverage() {
        return average;
    }

    public void setAverage(String average) {
        this.average = average;
    }

    public String getTotalResponse() {
        return totalResponse;
    }

    public void setTotalResponse(String totalResponse) {
        this.totalResponse = totalResponse;
    }

}
