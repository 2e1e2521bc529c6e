/*
 * Seven strings describe one grievance row; Gson copies them from the reply without parsing or
 * checks.
 */
package com.norlano.micafaculty.model.graviences;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GravievancesData {

    @SerializedName("type")
    @Expose
    private String type;
    /**
     * urn_no is kept as a string, so its exact characters, including any leading zeros, are
     * preserved.
     */
    @SerializedName("urn_no")
    @Expose
    private String urn_no;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("comments")
    @Expose
    private String comments;
    /**
     * created_at stays text, so formatting rows or sorting them by date needs the caller to parse
     * it.
     */
    @SerializedName("created_at")
    @Expose
    private String created_at;
    /**
     * file is null when the reply has no file key.
     */
    @SerializedName("file")
    @Expose
    private String file;

    public String getType() {
        return type;
    }


    public String getUrn_no() {
        return urn_no;
    }


    public String getDescription() {
        return description;
    }


    public String getStatus() {
        return status;
    }


    public String getComments() {
        return comments;
    }


    public String getCreated_at() {
        return created_at;
    }


    public String getFile() {
        return file;
    }

}
