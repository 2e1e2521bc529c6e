/*
 * Declares the views and bindable variables of the student feedback-detail row: a QuestionModel as
 * data and a position string, plus a seekbar, its progress text and a mood image.
 * RowFeedbackDetailStudentBindingImpl implements the abstract setters. The static inflate and bind
 * methods resolve the row_feedback_detail_student layout through DataBindingUtil and use the
 * default binding component when none is passed.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norlano.micafaculty.model.feedbackdetail.QuestionModel;

public abstract class RowFeedbackDetailStudentBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivMood;
    @NonNull
    public final android.widget.SeekBar ratingSeekbar;
    @NonNull
    public final android.widget.TextView tvFeedbackQuestion;
    @NonNull
    public final android.widget.TextView tvFeedbackQuestionId;
    @NonNull
    public final android.widget.TextView txtProgress;
    /**
     * mData and mPosition are written by the subclass setters, and the getters return the same
     * references.
     */
    @Bindable
    protected QuestionModel mData;
    @Bindable
    protected String mPosition;

    /**
     * The view arguments are stored as given, so each must match its parameter's role in the
     * layout.
     */
    protected RowFeedbackDetailStudentBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivMood
        , android.widget.SeekBar ratingSeekbar
        , android.widget.TextView tvFeedbackQuestion
        , android.widget.TextView tvFeedbackQuestionId
        , android.widget.TextView txtProgress
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMood = ivMood;
        this.ratingSeekbar = ratingSeekbar;
        this.tvFeedbackQuestion = tvFeedbackQuestion;
        this.tvFeedbackQuestionId = tvFeedbackQuestionId;
        this.txtProgress = txtProgress;
    }
    /**
     * Implementations store the value, mark it dirty and request a rebind, so the views change on
     * the next bind pass, not during this call.
     */
    public abstract void setData(@Nullable QuestionModel Data);
    @Nullable
    public QuestionModel getData() {
        return mData;
    }
    public abstract void setPosition(@Nullable String Position);
    @Nullable
    public String getPosition() {
        return mPosition;
    }

    @NonNull
    public static RowFeedbackDetailStudentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowFeedbackDetailStudentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RowFeedbackDetailStudentBinding>inflate(inflater, com.norlano.micafaculty.R.layout.row_feedback_detail_student, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowFeedbackDetailStudentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowFeedbackDetailStudentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RowFeedbackDetailStudentBinding>inflate(inflater, com.norlano.micafaculty.R.layout.row_feedback_detail_student, null, false, bindingComponent);
    }
    public static RowFeedbackDetailStudentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Use this for a view already inflated from row_feedback_detail_student.
     */
    public static RowFeedbackDetailStudentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RowFeedbackDetailStudentBinding)bind(bindingComponent, view, com.norlano.micafaculty.R.layout.row_feedback_detail_student);
    }
}
