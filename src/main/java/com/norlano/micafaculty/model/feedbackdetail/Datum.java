package com.norlano.micafaculty.model.feedbackdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the "data" object of a feedback form: its categories of questions.
 */
public class Datum {

    @SerializedName("categories")
    @Expose
    private List<Category> categories = null;

    public List<Category> getCategories() {
        return categories;
    }

    /**
     * One question of a form. type is "slider", "yes_no", "yes_no_cascading" or anything else for
     * free text. selection and selectedAnswerPosition are the student's answer, kept on the device.
     */
    public static class Question extends QuestionModel {

        @SerializedName("question_id")
        @Expose
        private String questionId;
        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("slider_default")
        @Expose
        private String slider_default;
        @SerializedName("yes_question")
        @Expose
        private String yes_question;
        @SerializedName("no_question")
        @Expose
        private String no_question;

        private transient String selection;
        private transient int selectedAnswerPosition;

        public String getQuestionId() {
            return questionId;
        }

        public String getType() {
            return type;
        }

        public String getSlider_default() {
            return slider_default;
        }

        public String getYes_question() {
            return yes_question;
        }

        public String getNo_question() {
            return no_question;
        }

        public String getSelection() {
            return selection;
        }

        public void setSelection(String selection) {
            this.selection = selection;
        }

        public void setSelectedAnswerPosition(int selectedAnswerPosition) {
            this.selectedAnswerPosition = selectedAnswerPosition;
        }
    }
}
