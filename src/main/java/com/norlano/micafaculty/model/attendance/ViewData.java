/*
 * Holds one attendance record as Gson reads it from JSON. Each field is bound to a snake_case key
 * by SerializedName, and the getters and setters only read and write the fields, with no checks or
 * derived values. Counts and percentages are boxed, so a key that is absent or null leaves the
 * getter returning null rather than zero.
 */
package com.norlano.micafaculty.model.attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViewData {
    /**
     * Expose only has an effect when the Gson instance is built to exclude fields without it; in
     * that case every field here is still included both ways.
     */
    @SerializedName("attendance_id")
    @Expose
    private Integer attendanceId;
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("studentgroup")
    @Expose
    private String studentgroup;
    /**
     * The date and the period times are kept as the raw strings from the JSON; nothing here parses
     * them or checks their format.
     */
    @SerializedName("attendance_date")
    @Expose
    private String attendanceDate;
    @SerializedName("period_start")
    @Expose
    private String periodStart;
    @SerializedName("period_end")
    @Expose
    private String periodEnd;
    @SerializedName("present_count")
    @Expose
    private Integer presentCount;
    /**
     * Percentages are Double and counts Integer as sent; nothing here checks that the present and
     * absent counts add up to total or that the percentages match them.
     */
    @SerializedName("present_percentage")
    @Expose
    private Double presentPercentage;
    @SerializedName("absent_count")
    @Expose
    private Integer absentCount;
    @SerializedName("absent_percentage")
    @Expose
    private Double absentPercentage;
    @SerializedName("total")
    @Expose
    private Integer total;

    public Integer getAttendanceId() {
        return attendanceId;
    }

    public void setAttendanceId(Integer attendanceId) {
        this.attendanceId = attendanceId;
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

    public String getAttendanceDate() {
        return attendanceDate;
    }

    public void setAttendanceDate(String attendanceDate) {
        this.attendanceDate = attendanceDate;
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

    public Integer getPresentCount() {
        return presentCount;
    }

    public void setPresentCount(Integer presentCount) {
        this.presentCount = presentCount;
    }

    public Double getPresentPercentage() {
        return presentPercentage;
    }

    public void setPresentPercentage(Double presentPercentage) {
        this.presentPercentage = presentPercentage;
    }

    public Integer getAbsentCount() {
        return absentCount;
    }

    public void setAbsentCount(Integer absentCount) {
        this.absentCount = absentCount;
    }

    public Double getAbsentPercentage() {
        return absentPercentage;
    }

    public void setAbsentPercentage(Double absentPercentage) {
        this.absentPercentage = absentPercentage;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
