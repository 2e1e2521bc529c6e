/*
 * Declares typed handles for the id'd views of activity_student_assginment_details, together with
 * two bindable variables: the screen's activity and its assignment Data model. Callers get an
 * instance from inflate or bind. The generated subclass chosen for the layout id passes the views
 * into the protected constructor and implements setActivity and setModel. The getters only return
 * the fields that the setters store, so each is null until its setter runs.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.norlano.micafaculty.model.studentaassginment.Data;
import com.norlano.micafaculty.view.activity.students.StudentAssginmentDetailsActivity;

/**
 * Holds the activity_student_assginment_details views that have ids, plus the activity and model
 * variables. The concrete subclass decides how setting a variable updates the views.
 */
public abstract class ActivityStudentAssginmentDetailsBinding extends android.databinding.ViewDataBinding {
    /**
     * These fields are final and set once from the constructor arguments, which arrive in
     * alphabetical order of the field names.
     */
    @NonNull
    public final android.widget.RelativeLayout feedback;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvAssgnTitle;
    @NonNull
    public final android.widget.TextView tvAttachment;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvDateEnd;
    @NonNull
    public final android.widget.TextView tvFacultyName;
    @NonNull
    public final android.widget.TextView tvGivefeedback;
    @NonNull
    public final android.widget.TextView tvObtainedMarks;
    @NonNull
    public final android.widget.TextView tvTotalMarks;
    @NonNull
    public final android.webkit.WebView webView;
    /**
     * Protected so the subclass's setActivity can assign it. getActivity returns it unchanged.
     */
    @Bindable
    protected StudentAssginmentDetailsActivity mActivity;
    /**
     * Protected so the subclass's setModel can assign it. getModel returns it unchanged.
     */
    @Bindable
    protected Data mModel;

    /**
     * _localFieldCount comes from the subclass and tells ViewDataBinding how many observables it
     * may register. The view arguments must follow the same order as the fields above.
     */
    protected ActivityStudentAssginmentDetailsBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.RelativeLayout feedback
        , android.support.v7.widget.Toolbar toolbar
        , android.widget.TextView tvAssgnTitle
        , android.widget.TextView tvAttachment
        , android.widget.TextView tvDate
        , android.widget.TextView tvDateEnd
        , android.widget.TextView tvFacultyName
        , android.widget.TextView tvGivefeedback
        , android.widget.TextView tvObtainedMarks
        , android.widget.TextView tvTotalMarks
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedback = feedback;
        this.toolbar = toolbar;
        this.tvAssgnTitle = tvAssgnTitle;
        this.tvAttachment = tvAttachment;
        this.tvDate = tvDate;
        this.tvDateEnd = tvDateEnd;
        this.tvFacultyName = tvFacultyName;
        this.tvGivefeedback = tvGivefeedback;
        this.tvObtainedMarks = tvObtainedMarks;
        this.tvTotalMarks = tvTotalMarks;
        this.webView = webView;
    }

    /**
     * The base class keeps only the field; the subclass decides what assigning the activity marks
     * dirty.
     */
    public abstract void setActivity(@Nullable StudentAssginmentDetailsActivity Activity);
    @Nullable
    public StudentAssginmentDetailsActivity getActivity() {
        return mActivity;
    }
    /**
     * Abstract for the same reason as setActivity: the subclass controls whether a new model
     * schedules a rebind.
     */
    public abstract void setModel(@Nullable Data Model);
    @Nullable
    public Data getModel() {
        return mModel;
    }
    /**
     * Adds the default component and delegates to the four-argument form, which inflates this
     * layout id through DataBindingUtil.
     */
    @NonNull
    public static ActivityStudentAssginmentDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStudentAssginmentDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityStudentAssginmentDetailsBinding)android.databinding.DataBindingUtil.<ActivityStudentAssginmentDetailsBinding>inflate(inflater, com.norlano.micafaculty.R.layout.activity_student_assginment_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStudentAssginmentDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Used when there is no parent: the root is inflated with null parent and attachToRoot false,
     * and is returned unattached.
     */
    @NonNull
    public static ActivityStudentAssginmentDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityStudentAssginmentDetailsBinding)android.databinding.DataBindingUtil.<ActivityStudentAssginmentDetailsBinding>inflate(inflater, com.norlano.micafaculty.R.layout.activity_student_assginment_details, null, false, bindingComponent);
    }
    public static ActivityStudentAssginmentDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks up the binding for an existing view by this layout's id. The cast holds only when the
     * mapper returns this type for that id.
     */
    public static ActivityStudentAssginmentDetailsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityStudentAssginmentDetailsBinding)bind(bindingComponent, view, com.norlano.micafaculty.R.layout.activity_student_assginment_details);
    }
}
