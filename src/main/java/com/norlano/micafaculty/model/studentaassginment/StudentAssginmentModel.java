package com.norlano.micafaculty.model.studentaassginment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the "getAssignmentDetails" task: the assignment itself and, for faculty, one row per
 * student of its group.
 */
public class StudentAssginmentModel {

    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("student_data")
    @Expose
    private List<StudentDatum> studentData = null;

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public List<StudentDatum> getStudentData() {
        return studentData;
    }
}
