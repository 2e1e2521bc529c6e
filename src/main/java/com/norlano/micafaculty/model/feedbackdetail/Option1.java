/*
 * Holds one option row of a feedback question as sent in JSON, with the star index, percentage,
 * count and up to five option values kept as separate String fields.
 */
package com.norlano.micafaculty.model.feedbackdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Option1 {
    /**
     * star_index, percentage and count arrive as strings, so any arithmetic or sorting needs
     * Integer.parseInt or similar first, and a null or non-numeric value makes that throw.
     */
    @SerializedName("star_index")
    @Expose
    private String starIndex;
    @SerializedName("percentage")
    @Expose
    private String percentage;
    /**
     * The five option fields are fixed slots, option_1 to option_5, not a list; a key beyond
     * option_5 is not read, and any slot the JSON leaves out stays null.
     */
    @SerializedName("option_1")
    @Expose
    private String option1;
    @SerializedName("count")
    @Expose
    private String count;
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

    public String getStarIndex() {
        return starIndex;
    }

    public void setStarIndex(String starIndex) {
        this.starIndex = starIndex;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getOption1() {
        return option1;
    }

    public void setOption1(String option1) {
        this.option1 = option1;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getOption2() {
        return option2;
    }

    public void setOption2(String option2) {
        this.option2 = option2;
    }

    public String getOption3() {
        return option3;
    }

    public void setOption3(String option3) {
        this.option3 = option3;
    }

    public String getOption4() {
        return option4;
    }

    public void setOption4(String option4) {
        this.option4 = option4;
    }

    public String getOption5() {
        return option5;
    }

    public void setOption5(String option5) {
        this.option5 = option5;
    }
}
