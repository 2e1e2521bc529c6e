/*
 * Declares the views and bindable variables of the activity_student_attendance layout, plus static
 * factories that inflate or bind that layout through DataBindingUtil. The constructor fills the
 * view fields once from views that a subclass locates. The setters for mActivity and mData are
 * abstract, so the subclass can record the change in its own dirty bits and schedule a rebind.
 * Callers use an inflate overload to create a new view tree, or bind to wrap one already inflated
 * from this layout.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.norlano.micafaculty.view.activity.students.StudentAttendanceActivity;
import com.norlano.micafaculty.viewmodel.AttendanceViewModel;

public abstract class ActivityStudentAttendanceBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected StudentAttendanceActivity mActivity;
    @Bindable
    protected AttendanceViewModel mData;
    protected ActivityStudentAttendanceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , DrawerLayout drawerLayout, NavigationView navView, RecyclerView recAttendence, RecyclerView recNav, Toolbar toolbar, TextView tvAttendanceSelectTerms, TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.navView = navView;
        this.recAttendence = recAttendence;
        this.recNav = recNav;
        this.toolbar = toolbar;
        this.tvAttendanceSelectTerms = tvAttendanceSelectTerms;
        this.tvNoData = tvNoData;
    }
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final NavigationView navView;
    @NonNull
    public final RecyclerView recAttendence;
    @NonNull
    public final RecyclerView recNav;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvAttendanceSelectTerms;
    @NonNull
    public final TextView tvNoData;
    //getters
    @Nullable
    public com.norlano.micafaculty.view.activity.students.StudentAttendanceActivity getActivity() {
        return mActivity;
    }
    @Nullable
    public com.norlano.micafaculty.viewmodel.AttendanceViewModel getData() {
        return mData;
    }
    /**
     * Left abstract so the implementing class can store the value, mark its dirty bit and request
     * a rebind in one call.
     */
    public abstract void setActivity(@Nullable com.norlano.micafaculty.view.activity.students.StudentAttendanceActivity Activity);
    public abstract void setData(@Nullable com.norlano.micafaculty.viewmodel.AttendanceViewModel Data);
    @NonNull
    public static ActivityStudentAttendanceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStudentAttendanceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class registered for this layout id. The cast relies
        // on that class extending this one.
        return (ActivityStudentAttendanceBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.norlano.micafaculty.R.layout.activity_student_attendance, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStudentAttendanceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStudentAttendanceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned
        // binding's root view to a hierarchy itself.
        return (ActivityStudentAttendanceBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.norlano.micafaculty.R.layout.activity_student_attendance, null, false, bindingComponent);
    }
    public static ActivityStudentAttendanceBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from activity_student_attendance, because the layout id passed to bind is
     * fixed.
     */
    public static ActivityStudentAttendanceBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityStudentAttendanceBinding)bind(bindingComponent, view, com.norlano.micafaculty.R.layout.activity_student_attendance);
    }
}
