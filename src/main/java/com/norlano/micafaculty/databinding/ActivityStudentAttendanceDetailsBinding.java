/*
 * Declares the views and bindable variables of the activity_student_attendance_details layout,
 * plus static factories that inflate or bind it through DataBindingUtil. The constructor stores
 * the four views a subclass locates, and the abstract setters leave it to that subclass to record
 * the change and schedule a rebind. getActivity and getData return the stored references, which
 * are null until the setters run.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.norlano.micafaculty.view.activity.students.StudentAttendanceDetailsActivity;
import com.norlano.micafaculty.viewmodel.AttendanceViewModel;

public abstract class ActivityStudentAttendanceDetailsBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected StudentAttendanceDetailsActivity mActivity;
    @Bindable
    protected AttendanceViewModel mData;
    protected ActivityStudentAttendanceDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recAttendenceDetails, TextView title, Toolbar toolbar, TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recAttendenceDetails = recAttendenceDetails;
        this.title = title;
        this.toolbar = toolbar;
        this.tvNoData = tvNoData;
    }
    @NonNull
    public final RecyclerView recAttendenceDetails;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvNoData;
    //getters
    @Nullable
    public com.norlano.micafaculty.view.activity.students.StudentAttendanceDetailsActivity getActivity() {
        return mActivity;
    }
    @Nullable
    public com.norlano.micafaculty.viewmodel.AttendanceViewModel getData() {
        return mData;
    }
    /**
     * Abstract so the implementing class can store the value, set its dirty bit and request a
     * rebind together.
     */
    public abstract void setActivity(@Nullable com.norlano.micafaculty.view.activity.students.StudentAttendanceDetailsActivity Activity);
    public abstract void setData(@Nullable com.norlano.micafaculty.viewmodel.AttendanceViewModel Data);
    @NonNull
    public static ActivityStudentAttendanceDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStudentAttendanceDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class registered for this layout id. The cast holds
        // only because that class extends this one.
        return (ActivityStudentAttendanceDetailsBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.norlano.micafaculty.R.layout.activity_student_attendance_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStudentAttendanceDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStudentAttendanceDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and attachToRoot false, so the caller attaches the returned root view itself.
        return (ActivityStudentAttendanceDetailsBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.norlano.micafaculty.R.layout.activity_student_attendance_details, null, false, bindingComponent);
    }
    public static ActivityStudentAttendanceDetailsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view tree already inflated from activity_student_attendance, since that layout id is
     * passed to bind.
     */
    public static ActivityStudentAttendanceDetailsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityStudentAttendanceDetailsBinding)bind(bindingComponent, view, com.norlano.micafaculty.R.layout.activity_student_attendance_details);
    }
}
