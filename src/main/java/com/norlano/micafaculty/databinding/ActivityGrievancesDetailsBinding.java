/*
 * Typed handle on the activity_grievances_details layout. Public final fields hold a toolbar and
 * seven text views. It also has two bindable variables, a GrievancesDetails activity and a
 * GrievancesViewModel named data. Inflate and bind pass the layout id to DataBindingUtil, which
 * returns a subclass that implements the two abstract setters. The getters return the stored
 * values, which are null until set. Overloads without a DataBindingComponent use DataBindingUtil's
 * default.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.view.activity.GrievancesDetails;
import com.norlano.micafaculty.viewmodel.GrievancesViewModel;

public abstract class ActivityGrievancesDetailsBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvCreateddt;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvGrievanceUrl;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUrnno;
    @Bindable
    protected GrievancesDetails mActivity;
    /**
     * Bindable variable typed as the view model. getData returns null until setData is called.
     */
    @Bindable
    protected GrievancesViewModel mData;
    /**
     * localFieldCount is passed to ViewDataBinding as the count of tracked observable fields. The
     * text views are stored as given and never reassigned.
     */
    protected ActivityGrievancesDetailsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Toolbar toolbar, TextView tvComment, TextView tvCreateddt, TextView tvDesc, TextView tvGrievanceUrl
        , TextView tvStatus, TextView tvTitle, TextView tvUrnno) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.tvComment = tvComment;
        this.tvCreateddt = tvCreateddt;
        this.tvDesc = tvDesc;
        this.tvGrievanceUrl = tvGrievanceUrl;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
        this.tvUrnno = tvUrnno;
    }
    /**
     * Left abstract so the subclass can mark its dirty bit and request a rebind. Null is accepted.
     */
    public abstract void setActivity(@Nullable GrievancesDetails activity);
    @Nullable
    public GrievancesDetails getActivity() {
        return mActivity;
    }
    /**
     * Null is accepted. The subclass decides how the new value reaches the views on the next
     * binding pass.
     */
    public abstract void setData(@Nullable GrievancesViewModel data);
    @Nullable
    public GrievancesViewModel getData() {
        return mData;
    }
    @NonNull
    public static ActivityGrievancesDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout params. The cast narrows
     * DataBindingUtil's result to the binding for R.layout.activity_grievances_details.
     */
    @NonNull
    public static ActivityGrievancesDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGrievancesDetailsBinding)DataBindingUtil.<ActivityGrievancesDetailsBinding>inflate(inflater, R.layout.activity_grievances_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGrievancesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the returned root has no parent layout params until the caller
     * adds it somewhere.
     */
    @NonNull
    public static ActivityGrievancesDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGrievancesDetailsBinding)DataBindingUtil.<ActivityGrievancesDetailsBinding>inflate(inflater, R.layout.activity_grievances_details, null, false, bindingComponent);
    }
    public static ActivityGrievancesDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from activity_grievances_details, since that layout id selects the
     * binding class that is built.
     */
    public static ActivityGrievancesDetailsBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGrievancesDetailsBinding)bind(bindingComponent, view, R.layout.activity_grievances_details);
    }
}
