/*
 * Maps a feedback response with Gson: a message, a status code, and a list of Datum entries. Each
 * Datum field is tied to its JSON key by @SerializedName, and @Expose keeps it readable under
 * expose-only Gson settings. Every field is a String or a boxed Integer, so a missing JSON key
 * leaves it null. Callers therefore check for null before comparing or unboxing.
 */
package com.norlano.micafaculty.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedBackModel {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Starts null and stays null when the JSON has no data key, so getData can return null rather
     * than an empty list.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;
    /**
     * A boxed Integer rather than an int, so a missing status_code stays null, and comparing it
     * with an int then throws NullPointerException during unboxing.
     */
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Datum is a non-static inner class, so code outside FeedBackModel can only create one through
     * an enclosing FeedBackModel instance.
     */
    public class Datum {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("feedbacktitle")
        @Expose
        private String feedbacktitle;
        /**
         * The Java field names here use camel case while the JSON keys keep underscores, and the
         * annotation value, not the field name, decides the key Gson reads.
         */
        @SerializedName("feedback_received")
        @Expose
        private String feedbackReceived;
        @SerializedName("feedback_type")
        @Expose
        private String feedbackType;
        @SerializedName("student")
        @Expose
        private String student;
        @SerializedName("subject_name")
        @Expose
        private String subjectName;
        /**
         * The count is held as text, and Integer.parseInt throws when this is null or not numeric,
         * so check it before doing arithmetic.
         */
        @SerializedName("total_sessions")
        @Expose
        private String totalSessions;
        @SerializedName("give_feedback")
        @Expose
        private String giveFeedback;
        @SerializedName("session_id")
        @Expose
        private String sessionId;
        @SerializedName("faculty_name")
        @Expose
        private String faculty_name;
        @SerializedName("term")
        @Expose
        private String term;
        /**
         * This flag arrives as a String, not a boolean, so each caller decides which text values
         * mean true.
         */
        @SerializedName("allow_comment")
        @Expose
        private String allow_comment;
        /**
         * These label fields take display text from the JSON instead of fixing the wording in
         * code.
         */
        @SerializedName("give_feedback_label")
        @Expose
        private String give_feedback_label;
        @SerializedName("input_label")
        @Expose
        private String input_label;

        /**
         * None of the getters or setters check or copy anything; each reads or writes its field
         * directly, so null passes through unchanged.
         */
        public String getGive_feedback_label() {
            return give_feedback_label;
        }

        public void setGive_feedback_label(String give_feedback_label) {
            this.give_feedback_label = give_feedback_label;
        }

        public String getInput_label() {
            return input_label;
        }

        public void setInput_label(String input_label) {
            this.input_label = input_label;
        }

        public String getAllow_comment() {
            return allow_comment;
        }

        public void setAllow_comment(String allow_comment) {
            this.allow_comment = allow_comment;
        }

        public String getTerm() {
            return term;
        }

        public void setTerm(String term) {
            this.term = term;
        }

        public String getFaculty_name() {
            return faculty_name;
        }

        public void setFaculty_name(String faculty_name) {
            this.faculty_name = faculty_name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFeedbacktitle() {
            return feedbacktitle;
        }

        public void setFeedbacktitle(String feedbacktitle) {
            this.feedbacktitle = feedbacktitle;
        }

        public String getFeedbackType() {
            return feedbackType;
        }

        public void setFeedbackType(String feedbackType) {
            this.feedbackType = feedbackType;
        }

        public String getStudent() {
            return student;
        }

        public void setStudent(String student) {
            this.student = student;
        }

        public String getFeedbackReceived() {
            return feedbackReceived;
        }

        public void setFeedbackReceived(String feedbackReceived) {
            this.feedbackReceived = feedbackReceived;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public String getTotalSessions() {
            return totalSessions;
        }

        public void setTotalSessions(String totalSessions) {
            this.totalSessions = totalSessions;
        }

        public String getGiveFeedback() {
            return giveFeedback;
        }

        public void setGiveFeedback(String giveFeedback) {
            this.giveFeedback = giveFeedback;
        }

        public String getSessionId() {
            return sessionId;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

    }
}
