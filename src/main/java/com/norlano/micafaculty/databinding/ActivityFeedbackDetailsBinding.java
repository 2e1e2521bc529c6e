/*
 * Declares the typed binding for the feedback-details layout: seven views from that layout as
 * final fields, plus one bindable FeedbackDetails value whose setter a concrete subclass supplies.
 * The static inflate overloads inflate R.layout.activity_feedback_details through DataBindingUtil
 * and cast the result, while bind attaches to a view that is already inflated. Overloads without a
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent().
 */
package com.norlano.micafaculty.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.view.activity.students.FeedbackDetails;

public abstract class ActivityFeedbackDetailsBinding extends ViewDataBinding {

    @NonNull
    public final EditText edtComment;
    @NonNull
    public final RelativeLayout frameAssignments;
    @NonNull
    public final RecyclerView recFeedback;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvFeedbackSubmit;
    @NonNull
    public final TextView tvNoData;
    @NonNull
    public final TextView txttitle;
    // variables
    @Bindable
    protected FeedbackDetails mData;

    /**
     * Only subclasses construct this, passing views they already located in the layout.
     * localFieldId goes to ViewDataBinding as the number of observable slots the subclass will
     * use.
     */
    protected ActivityFeedbackDetailsBinding(DataBindingComponent bindingComponent, View root, int localFieldId
        , EditText edtComment
        , RelativeLayout frameAssignments
        , RecyclerView recFeedback
        , Toolbar toolbar
        , TextView tvFeedbackSubmit
        , TextView tvNoData
        , TextView txttitle
        ) {
        super(bindingComponent, root, localFieldId);
        this.edtComment = edtComment;
        this.frameAssignments = frameAssignments;
        this.recFeedback = recFeedback;
        this.toolbar = toolbar;
        this.tvFeedbackSubmit = tvFeedbackSubmit;
        this.tvNoData = tvNoData;
        this.txttitle = txttitle;
    }
    /**
     * getData returns whatever the implementation last stored in mData, or null before any call.
     */
    public abstract void setData(@Nullable FeedbackDetails Data);
    @Nullable
    public FeedbackDetails getData() { return mData; }

    @NonNull
    public static ActivityFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on this layout resource being bound to this binding type;
        // DataBindingUtil picks the concrete class from the layout.
        return (ActivityFeedbackDetailsBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_feedback_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ActivityFeedbackDetailsBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_feedback_details, null, false, bindingComponent);
    }
    public static ActivityFeedbackDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFeedbackDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an existing root view of activity_feedback_details instead of inflating a new one.
        return (ActivityFeedbackDetailsBinding)bind(bindingComponent, view, R.layout.activity_feedback_details);
    }

}
