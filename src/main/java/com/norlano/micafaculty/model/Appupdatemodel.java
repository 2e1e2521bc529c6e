/*
 * Holds a Gson-mapped update response: a status code and two update values. Each @SerializedName
 * gives the JSON key. Each @Expose keeps the field readable when a Gson instance uses
 * excludeFieldsWithoutExposeAnnotation.
 */
package com.norlano.micafaculty.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Appupdatemodel {

    @SerializedName("status_code")
    @Expose
    private int status_code;
    /**
     * These update values are Strings rather than booleans, so callers must compare the text, and
     * the value is null when the key is absent.
     */
    @SerializedName("force_update")
    @Expose
    private String force_update;
    @SerializedName("recommend_update")
    @Expose
    private String recommend_update;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public String getForce_update() {
        return force_update;
    }

    public void setForce_update(String force_update) {
        this.force_update = force_update;
    }

    public String getRecommend_update() {
        return recommend_update;
    }

    public void setRecommend_update(String recommend_update) {
        this.recommend_update = recommend_update;
    }
}
