/*
 * Gson fills statusCode, message and a list of Datum rows from the reply, each row holding an id,
 * a name and a subject code. Only the @SerializedName values tie the fields to JSON keys.
 */
package com.norlano.micafaculty.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the "getSubject" task. The status code is kept as a String.
 */
public class SubjectModel {

    /**
     * Held as a String, so compare it as text with equals rather than ==; unlike
     * StudentGroupModel, it cannot be unboxed to an int.
     */
    @SerializedName("status_code")
    @Expose
    private String statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public String getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public List<Datum> getData() {
        return data;
    }

    public static class Datum {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("subject_code")
        @Expose
        private String subjectCode;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSubjectCode() {
            return subjectCode;
        }
    }
}
