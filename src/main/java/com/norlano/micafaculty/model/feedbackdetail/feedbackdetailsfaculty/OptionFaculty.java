/*
 * Pairs a star index with its percentage for one faculty feedback option; star_index is read as an
 * Integer here, while percentage stays a string.
 */
package com.norlano.micafaculty.model.feedbackdetail.feedbackdetailsfaculty;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OptionFaculty {

    @SerializedName("star_index")
    @Expose
    private Integer starIndex;
    @SerializedName("percentage")
    @Expose
    private String percentage;

    public Integer getStarIndex() {
        return starIndex;
    }

    public void setStarIndex(Integer starIndex) {
        this.starIndex = starIndex;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

}
