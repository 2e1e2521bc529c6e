/*
 * Declares the views of a feedback list row (a delete image and texts for title, type, feedback,
 * survey name, session count and total students) and two bindable variables, a FeedBackModel.Datum
 * and a FeedBackAdapter. The setters are abstract and left to a subclass. The static inflate and
 * bind methods resolve the row_feedback_item layout through DataBindingUtil, passing the default
 * component when none is given.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norlano.micafaculty.model.FeedBackModel;
import com.norlano.micafaculty.view.adaptor.FeedBackAdapter;

public abstract class RowFeedbackItemBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgDelete;
    @NonNull
    public final android.widget.TextView tvFeedback;
    @NonNull
    public final android.widget.TextView tvFeedbackTitle;
    @NonNull
    public final android.widget.TextView tvFeedbackType;
    @NonNull
    public final android.widget.TextView tvNoSessions;
    @NonNull
    public final android.widget.TextView tvSurveyName;
    @NonNull
    public final android.widget.TextView tvTotalStudentValue;
    /**
     * Holds the row's data item and is written only through the subclass's setData.
     */
    @Bindable
    protected FeedBackModel.Datum mData;
    /**
     * Holds the FeedBackAdapter handed to the row, for layout expressions that refer to it.
     */
    @Bindable
    protected FeedBackAdapter mAdapter;

    /**
     * Each view is stored exactly as passed, so the subclass must supply them in this parameter
     * order.
     */
    protected RowFeedbackItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgDelete
        , android.widget.TextView tvFeedback
        , android.widget.TextView tvFeedbackTitle
        , android.widget.TextView tvFeedbackType
        , android.widget.TextView tvNoSessions
        , android.widget.TextView tvSurveyName
        , android.widget.TextView tvTotalStudentValue
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDelete = imgDelete;
        this.tvFeedback = tvFeedback;
        this.tvFeedbackTitle = tvFeedbackTitle;
        this.tvFeedbackType = tvFeedbackType;
        this.tvNoSessions = tvNoSessions;
        this.tvSurveyName = tvSurveyName;
        this.tvTotalStudentValue = tvTotalStudentValue;
    }
    /**
     * Implementations are expected to store the item and schedule a rebind rather than update
     * views at once.
     */
    public abstract void setData(@Nullable FeedBackModel.Datum Data);
    @Nullable
    public FeedBackModel.Datum getData() {
        return mData;
    }
    /**
     * Like setData, this only records the adapter, and the getter returns the same reference.
     */
    public abstract void setAdapter(@Nullable FeedBackAdapter Adapter);
    @Nullable
    public FeedBackAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static RowFeedbackItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowFeedbackItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RowFeedbackItemBinding>inflate(inflater, com.norlano.micafaculty.R.layout.row_feedback_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowFeedbackItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowFeedbackItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RowFeedbackItemBinding>inflate(inflater, com.norlano.micafaculty.R.layout.row_feedback_item, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from row_feedback_item, using the default binding component.
     */
    public static RowFeedbackItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RowFeedbackItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RowFeedbackItemBinding)bind(bindingComponent, view, com.norlano.micafaculty.R.layout.row_feedback_item);
    }
}
