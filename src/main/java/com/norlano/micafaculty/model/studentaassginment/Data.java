/*
 * Read-only Gson model of one assignment, shared by the list reply in StudentAssginmentListModel
 * and the detail reply in StudentAssginmentModel. All eleven fields are Strings, dates and marks
 * included, and are filled from the keys in their @SerializedName. With no setters, a missing key
 * simply leaves its field null.
 */
package com.norlano.micafaculty.model.studentaassginment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One assignment as the list and detail replies carry it. submission_date is the due date.
 */
public class Data {

    @SerializedName("assignment_id")
    @Expose
    private String assignmentId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("studentgroup")
    @Expose
    private String studentgroup;
    @SerializedName("faculty")
    @Expose
    private String faculty;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("file")
    @Expose
    private String file;
    /**
     * Start and due dates stay in whatever text format the server sends; nothing here parses them
     * or checks their order.
     */
    @SerializedName("assignment_start_date")
    @Expose
    private String assignmentStartDate;
    @SerializedName("submission_date")
    @Expose
    private String submissionDate;
    /**
     * Marks are text too, so any comparison or sum needs parsing and a null check first.
     */
    @SerializedName("total_marks")
    @Expose
    private String totalMarks;
    @SerializedName("obtained_marks")
    @Expose
    private String obtainedMarks;

    public String getAssignmentId() {
        return assignmentId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubject() {
        return subject;
    }

    public String getStudentgroup() {
        return studentgroup;
    }

    public String getFaculty() {
        return faculty;
    }

    public String getDescription() {
        return description;
    }

    public String getFile() {
        return file;
    }

    public String getAssignmentStartDate() {
        return assignmentStartDate;
    }

    public String getSubmissionDate() {
        return submissionDate;
    }

    public String getTotalMarks() {
        return totalMarks;
    }

    public String getObtainedMarks() {
        return obtainedMarks;
    }
}
