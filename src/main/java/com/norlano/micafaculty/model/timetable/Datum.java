/*
 * One Gson row class serving two replies. Timetable rows fill the session fields: date, reschedule
 * and finish state, subject, group, faculty, room, period and term. Faculty assignment rows fill
 * the assignment fields further down. A field whose key a reply does not carry stays null, so
 * which getters hold values depends on the call that produced the row. Every field is a String
 * with only a getter, and TimeTableModel holds a list of these.
 */
package com.norlano.micafaculty.model.timetable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one row of the timetable (getTimeTable) and of the faculty assignment lists
 * (getAssignments). Every field is a String; the timetable keys are the same as in
 * model.dashboard.Upcomingsession.
 */
public class Datum {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("time_table_date")
    @Expose
    private String timeTableDate;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Reschedule state comes as two separate keys, reschedule_status and reschedule_button_status,
     * each kept as raw text.
     */
    @SerializedName("reschedule_status")
    @Expose
    private String rescheduleStatus;
    @SerializedName("reschedule_button_status")
    @Expose
    private String reschedule_button_status;
    @SerializedName("activeRequest")
    @Expose
    private String activeRequest;
    @SerializedName("finish_status")
    @Expose
    private String finishStatus;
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
    /**
     * Period start and end are kept as sent; nothing here parses them into times.
     */
    @SerializedName("period_start")
    @Expose
    private String periodStart;
    @SerializedName("period_end")
    @Expose
    private String periodEnd;
    @SerializedName("term_id")
    @Expose
    private String term_id;
    @SerializedName("term_name")
    @Expose
    private String term_name;
    @SerializedName("batch")
    @Expose
    private String batch;
    /**
     * From here down the keys are those of the assignment list rows. On rows from a reply without
     * these keys the fields stay null.
     */
    @SerializedName("assignment_id")
    @Expose
    private String assignmentId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("file")
    @Expose
    private String file;
    /**
     * start_date and end_date map to startDate and endDate. These are different keys from the
     * assignment_start_date and submission_date of studentaassginment.Data.
     */
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    @SerializedName("total_marks")
    @Expose
    private String totalMarks;
    @SerializedName("subject_id")
    @Expose
    private String subject_id;
    @SerializedName("studentgroup_id")
    @Expose
    private String studentgroup_id;
    /**
     * Counts arrive as text like every other field, so a caller must parse them and allow for null
     * before doing arithmetic.
     */
    @SerializedName("total_student")
    @Expose
    private String totalStudent;
    @SerializedName("submitted")
    @Expose
    private String submitted;

    public String getId() {
        return id;
    }

    public String getTimeTableDate() {
        return timeTableDate;
    }

    public String getDescription() {
        return description;
    }

    public String getRescheduleStatus() {
        return rescheduleStatus;
    }

    public String getReschedule_button_status() {
        return reschedule_button_status;
    }

    public String getActiveRequest() {
        return activeRequest;
    }

    public String getFinishStatus() {
        return finishStatus;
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

    public String getClassroom() {
        return classroom;
    }

    public String getPeriodStart() {
        return periodStart;
    }

    public String getPeriodEnd() {
        return periodEnd;
    }

    public String getTerm_id() {
        return term_id;
    }

    public String getTerm_name() {
        return term_name;
    }

    public String getBatch() {
        return batch;
    }

    public String getAssignmentId() {
        return assignmentId;
    }

    public String getTitle() {
        return title;
    }

    public String getFile() {
        return file;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getTotalMarks() {
        return totalMarks;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public String getStudentgroup_id() {
        return studentgroup_id;
    }

    public String getTotalStudent() {
        return totalStudent;
    }

    public String getSubmitted() {
        return submitted;
    }
}
