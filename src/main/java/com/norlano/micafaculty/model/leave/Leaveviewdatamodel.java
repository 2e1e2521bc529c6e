/*
 * Gson model of one leave request shown for viewing: who sent it, the session date and absence
 * type, the reason, status and proof, staff-facing texts, and the sessions it covers. Every field
 * except sessions is a String filled from the JSON key in its @SerializedName, so a key missing
 * from the reply leaves that field null. There are no setters; values arrive only through Gson's
 * reflective fill and are read through the getters.
 */
package com.norlano.micafaculty.model.leave;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class Leaveviewdatamodel {

    @SerializedName("request_id")
    @Expose
    private String request_id;
    @SerializedName("leave_id")
    @Expose
    private String leave_id;
    @SerializedName("student_id")
    @Expose
    private String student_id;
    @SerializedName("student_name")
    @Expose
    private String student_name;
    @SerializedName("roll_number")
    @Expose
    private String roll_number;
    @SerializedName("batch")
    @Expose
    private String batch;
    @SerializedName("term")
    @Expose
    private String term;
    @SerializedName("contact_number")
    @Expose
    private String contact_number;
    @SerializedName("session_date")
    @Expose
    private String session_date;
    @SerializedName("absence_type")
    @Expose
    private String absence_type;
    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("leave_proof")
    @Expose
    private String leave_proof;
    @SerializedName("justification")
    @Expose
    private String justification;
    @SerializedName("help_text")
    @Expose
    private String help_text;
    @SerializedName("internal_comment")
    @Expose
    private String internal_comment;
    /**
     * Kept as the raw text the server sends. Nothing here turns it into a boolean, so callers
     * compare the string and must allow for null.
     */
    @SerializedName("allow_edit")
    @Expose
    private String allow_edit;
    @SerializedName("edit_warning_text")
    @Expose
    private String edit_warning_text;
    /**
     * Gson builds this list from the JSON array. Its Sessionmodel items implement Serializable, so
     * each can be put into Intent extras on its own.
     */
    @SerializedName("sessions")
    @Expose
    private List<Sessionmodel> sessions;

    public String getRequest_id() {
        return request_id;
    }


    public String getLeave_id() {
        return leave_id;
    }


    public String getStudent_id() {
        return student_id;
    }


    public String getStudent_name() {
        return student_name;
    }


    public String getRoll_number() {
        return roll_number;
    }


    public String getBatch() {
        return batch;
    }


    public String getTerm() {
        return term;
    }


    public String getContact_number() {
        return contact_number;
    }


    public String getSession_date() {
        return session_date;
    }


    public String getAbsence_type() {
        return absence_type;
    }


    public String getReason() {
        return reason;
    }


    public String getStatus() {
        return status;
    }


    public String getLeave_proof() {
        return leave_proof;
    }


    public String getJustification() {
        return justification;
    }


    public String getHelp_text() {
        return help_text;
    }


    public String getInternal_comment() {
        return internal_comment;
    }


    public String getAllow_edit() {
        return allow_edit;
    }


    public String getEdit_warning_text() {
        return edit_warning_text;
    }


    public List<Sessionmodel> getSessions() {
        return sessions;
    }

}
