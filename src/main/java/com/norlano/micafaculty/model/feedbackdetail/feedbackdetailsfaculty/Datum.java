/*
 * Describes one question in the faculty feedback view: the question text, its list of
 * OptionFaculty rows and the response, student and average figures, all bound by Gson to JSON
 * keys.
 */
package com.norlano.micafaculty.model.feedbackdetail.feedbackdetailsfaculty;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Datum {

    @SerializedName("question")
    @Expose
    private String question;
    /**
     * The JSON key is the singular "option" although it holds an array; the field starts as null
     * and stays so if the key is missing.
     */
    @SerializedName("option")
    @Expose
    private List<OptionFaculty> option = null;
    /**
     * totalresponse and totalstudent have no underscore in their keys; they and average are
     * strings and must be parsed before use as numbers.
     */
    @SerializedName("totalresponse")
    @Expose
    private String totalresponse;
    @SerializedName("totalstudent")
    @Expose
    private String totalstudent;
    @SerializedName("average")
    @Expose
    private String average;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public List<OptionFaculty> getOption() {
        return option;
    }

    public void setOption(List<OptionFaculty> option) {
        this.option = option;
    }

    public String getTotalresponse() {
        return totalresponse;
    }

    public void setTotalresponse(String totalresponse) {
        this.totalresponse = totalresponse;
    }

    public String getTotalstudent() {
        return totalstudent;
    }

    public void setTotalstudent(String totalstudent) {
        this.totalstudent = totalstudent;
    }

    public String getAverage() {
        return average;
    }

    public void setAverage(String average) {
        this.average = average;
    }

}
