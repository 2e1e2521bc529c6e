/*
 * Parses the list-of-materials reply: a status code, a message and a list of Datum entries. Each
 * entry describes one material with its term, subject, student group and date range. Gson sets
 * fields by their serialized names, so the order of keys in the JSON does not matter, and absent
 * keys leave fields null.
 */
package com.norlano.micafaculty.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MaterialsModel {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Left null when the reply has no data key, so check it before reading its size or iterating.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;
    /**
     * An Integer, so a missing status gives null rather than zero.
     */
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;

    public String getMessage() {
        return message;
    }

    public List<Datum> getData() {
        return data;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    /**
     * One material. Dates are "dd-MM-yyyy"; material_type is "StudyMaterial" or "CourseOutline".
     */
    public static class Datum {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("material_type")
        @Expose
        private String materialType;
        @SerializedName("material_url")
        @Expose
        private String materialUrl;
        /**
         * Each id travels beside its display name: termId with termName, subjectId with subject,
         * and studentgroupId with studentgroup.
         */
        @SerializedName("term_id")
        @Expose
        private String termId;
        @SerializedName("term_name")
        @Expose
        private String termName;
        @SerializedName("subject_id")
        @Expose
        private String subjectId;
        @SerializedName("subject")
        @Expose
        private String subject;
        @SerializedName("studentgroup_id")
        @Expose
        private String studentgroupId;
        @SerializedName("studentgroup")
        @Expose
        private String studentgroup;
        /**
         * Dates stay plain strings; turning them into dates needs a parser with the pattern noted
         * above, and SimpleDateFormat.parse throws ParseException on a value that does not match.
         */
        @SerializedName("start_date")
        @Expose
        private String startDate;
        @SerializedName("end_date")
        @Expose
        private String endDate;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getMaterialType() {
            return materialType;
        }

        public String getMaterialUrl() {
            return materialUrl;
        }

        public String getTermId() {
            return termId;
        }

        public String getTermName() {
            return termName;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public String getSubject() {
            return subject;
        }

        public String getStudentgroupId() {
            return studentgroupId;
        }

        public String getStudentgroup() {
            return studentgroup;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }
    }
}
