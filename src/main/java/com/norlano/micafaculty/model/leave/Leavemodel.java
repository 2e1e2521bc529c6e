/*
 * Eight strings describe a student and a session date, and a list of Sessionmodel entries comes
 * from the sessions key; Gson reads all of them without parsing.
 */
package com.norlano.micafaculty.model.leave;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class Leavemodel {

    @SerializedName("help_text")
    @Expose
    private String help_text;
    @SerializedName("batch")
    @Expose
    private String batch;
    @SerializedName("student_name")
    @Expose
    private String student_name;
    @SerializedName("roll_number")
    @Expose
    private String roll_number;
    @SerializedName("session_date")
    @Expose
    private String session_date;
    /**
     * The three ids stay strings exactly as sent, separate from the batch and student_name text
     * above.
     */
    @SerializedName("term_id")
    @Expose
    private String term_id;
    @SerializedName("batch_id")
    @Expose
    private String batch_id;
    @SerializedName("student_id")
    @Expose
    private String student_id;
    /**
     * Read from the sessions key into a field named list; it stays null if the key is missing, and
     * an empty array gives an empty list.
     */
    @SerializedName("sessions")
    @Expose
    private List<Sessionmodel> list;

    public String getHelp_text() {
        return help_text;
    }


    public String getBatch() {
        return batch;
    }


    public String getStudent_name() {
        return student_name;
    }


    public String getRoll_number() {
        return roll_number;
    }


    public String getSession_date() {
        return session_date;
    }


    public String getTerm_id() {
        return term_id;
    }


    public String getBatch_id() {
        return batch_id;
    }


    public String getStudent_id() {
        return student_id;
    }


    public List<Sessionmodel> getList() {
        return list;
    }

}
