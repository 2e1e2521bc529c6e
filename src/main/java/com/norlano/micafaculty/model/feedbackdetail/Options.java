/*
 * Holds five fixed option labels and five matching counts as strings, paired by number: count_1
 * belongs to option_1, and so on up to 5.
 */
package com.norlano.micafaculty.model.feedbackdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for up to five labelled options of a question, each with its response count.
 */
public class Options {

    /**
     * Options the reply leaves out stay null, so a question with three options has option4,
     * option5, count4 and count5 set to null.
     */
    @SerializedName("option_1")
    @Expose
    private String option1;
    @SerializedName("option_2")
    @Expose
    private String option2;
    @SerializedName("option_3")
    @Expose
    private String option3;
    @SerializedName("option_4")
    @Expose
    private String option4;
    @SerializedName("option_5")
    @Expose
    private String option5;
    /**
     * Counts are text, so summing them needs Integer.parseInt, which throws on null or non-digit
     * text; for example, counts "3", "5" and "2" give 10 responses.
     */
    @SerializedName("count_1")
    @Expose
    private String count1;
    @SerializedName("count_2")
    @Expose
    private String count2;
    @SerializedName("count_3")
    @Expose
    private String count3;
    @SerializedName("count_4")
    @Expose
    private String count4;
    @SerializedName("count_5")
    @Expose
    private String count5;

    public String getOption1() {
        return option1;
    }

    public String getOption2() {
        return option2;
    }

    public String getOption3() {
        return option3;
    }

    public String getOption4() {
        return option4;
    }

    public String getOption5() {
        return option5;
    }

    public String getCount1() {
        return count1;
    }

    public String getCount2() {
        return count2;
    }

    public String getCount3() {
        return count3;
    }

    public String getCount4() {
        return count4;
    }

    public String getCount5() {
        return count5;
    }
}
