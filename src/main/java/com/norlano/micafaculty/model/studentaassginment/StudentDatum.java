/*
 * Read-only Gson model of one student row in the student_data list of StudentAssginmentModel. All
 * five fields are Strings and have no setters.
 */
package com.norlano.micafaculty.model.studentaassginment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One student row of an assignment. submitted is "1" while a submission waits for marks.
 */
public class StudentDatum {

    @SerializedName("student_id")
    @Expose
    private String studentId;
    @SerializedName("student_name")
    @Expose
    private String studentName;
    @SerializedName("roll_no")
    @Expose
    private String rollNo;
    @SerializedName("marks")
    @Expose
    private String marks;
    /**
     * A text flag rather than a boolean, so the "1" check is a string comparison. A missing key
     * gives null.
     */
    @SerializedName("submitted")
    @Expose
    private String submitted;

    public String getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getRollNo() {
        return rollNo;
    }

    public String getMarks() {
        return marks;
    }

    public String getSubmitted() {
        return submitted;
    }
}
