/*
 * Gson fills whichever keys a reply carries and leaves the rest null, so one class serves both row
 * shapes; callers should read only the getters that match their reply.
 */
package com.norlano.micafaculty.model.attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One subject row. Faculty rows carry the subject and group names; student rows carry the subject
 * with its present count, total and percentage.
 */
public class Data {

    @SerializedName("studentgroup_id")
    @Expose
    private String studentgroup_id;
    @SerializedName("subject_id")
    @Expose
    private String subject_id;
    @SerializedName("subject_name")
    @Expose
    private String subject_name;
    @SerializedName("studentgroup_name")
    @Expose
    private String studentgroup_name;
    /**
     * subject and subject_name are distinct keys, each with its own field; a reply that fills one
     * leaves the other null.
     */
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("present_count")
    @Expose
    private String present_count;
    @SerializedName("total")
    @Expose
    private String total;
    /**
     * The only numeric field: a JSON number lands here as a Double, while present_count and total
     * stay strings. Nothing here derives the percentage from them, so all three are shown as sent.
     */
    @SerializedName("present_percentage")
    @Expose
    private Double present_percentage;

    public String getStudentgroup_id() {
        return studentgroup_id;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public String getStudentgroup_name() {
        return studentgroup_name;
    }

    public String getSubject() {
        return subject;
    }

    public String getPresent_count() {
        return present_count;
    }

    public String getTotal() {
        return total;
    }

    public Double getPresent_percentage() {
        return present_percentage;
    }
}
