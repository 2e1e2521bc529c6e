/*
 * Carries one upcoming timetable session from a JSON reply, bound field by field through Gson's
 * SerializedName keys, with plain getters and setters and no logic. Every field is a String,
 * including the id and the status values, so callers compare or parse text; a missing key leaves
 * its field null.
 */
package com.norlano.micafaculty.model.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Upcomingsession {

    /**
     * Unlike the other keys, activeRequest is camelCase in the JSON; the SerializedName value must
     * match that spelling exactly or the field stays null.
     */
    @SerializedName("activeRequest")
    @Expose
    private String activeRequest;
    @SerializedName("reschedule_status")
    @Expose
    private String rescheduleStatus;
    /**
     * id is held as text, not a number; Gson's String reader also accepts a JSON number here and
     * keeps its digits as a string.
     */
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * The Java field keeps the underscored JSON name, so its accessors are
     * getReschedule_button_status and setReschedule_button_status; renaming the field would not
     * change the JSON key, since SerializedName fixes it.
     */
    @SerializedName("reschedule_button_status")
    @Expose
    private String reschedule_button_status;
    /**
     * time_table_date and the period times are stored as received, without parsing into date or
     * time types.
     */
    @SerializedName("time_table_date")
    @Expose
    private String timeTableDate;
    @SerializedName("batch")
    @Expose
    private String batch;
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("studentgroup")
    @Expose
    private String studentgroup;
    @SerializedName("faculty")
    @Expose
    private String faculty;
    @SerializedName("classroom")
    @Expose
    private String classroom;
    @SerializedName("period_start")
    @Expose
    private String periodStart;
    @SerializedName("period_end")
    @Expose
    private String periodEnd;
    @SerializedName("term_name")
    @Expose
    private String termName;

    public String getActiveRequest() {
        return activeRequest;
    }

    public void setActiveRequest(String activeRequest) {
        this.activeRequest = activeRequest;
    }

    public String getRescheduleStatus() {
        return rescheduleStatus;
    }

    public void setRescheduleStatus(String rescheduleStatus) {
        this.rescheduleStatus = rescheduleStatus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReschedule_button_status() {
        return reschedule_button_status;
    }

    public void setReschedule_button_status(String reschedule_button_status) {
        this.reschedule_button_status = reschedule_button_status;
    }

    public String getTimeTableDate() {
        return timeTableDate;
    }

    public void setTimeTableDate(String timeTableDate) {
        this.timeTableDate = timeTableDate;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getStudentgroup() {
        return studentgroup;
    }

    public void setStudentgroup(String studentgroup) {
        this.studentgroup = studentgroup;
    }

    public String getFaculty() {
        return faculty;
    }

    public void setFaculty(String faculty) {
        this.faculty = faculty;
    }

    public String getClassroom() {
        return classroom;
    }

    public void setClassroom(String classroom) {
        this.classroom = classroom;
    }

    public String getPeriodStart() {
        return periodStart;
    }

    public void setPeriodStart(String periodStart) {
        this.periodStart = periodStart;
    }

    public String getPeriodEnd() {
        return periodEnd;
    }

    public void setPeriodEnd(String periodEnd) {
        this.periodEnd = periodEnd;
    }

    public String getTermName() {
        return termName;
    }

    public void setTermName(String termName) {
        this.termName = termName;
    }

}
