/*
 * Typed view holder for the activity_attendance__view__screen layout. It holds six non-null view
 * references, set once by the constructor, and two bindable variables: an
 * Attendance_View_ScreenActivity and an AttendanceViewModel. The setters for those variables are
 * left to a subclass. Each inflate and bind overload ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with R.layout.activity_attendance__view__screen, falling back to the
 * default DataBindingComponent when none is given, and casts the result to this type. The getters
 * return whatever the subclass setter last stored.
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
import android.widget.TextView;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.view.activity.Attendance_View_ScreenActivity;
import com.norlano.micafaculty.viewmodel.AttendanceViewModel;

public abstract class ActivityAttendanceViewScreenBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recAttendenceView;
    @NonNull
    public final TextView textSubject;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView totalStudents;
    @NonNull
    public final TextView tvNoData;
    @Bindable
    protected Attendance_View_ScreenActivity mActivity;
    @Bindable
    protected AttendanceViewModel mData;

    /**
     * _localFieldCount sizes the base class's table of observed fields and is chosen by the
     * implementing class.
     */
    protected ActivityAttendanceViewScreenBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView recAttendenceView, TextView textSubject, TextView title, Toolbar toolbar, TextView totalStudents, TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recAttendenceView = recAttendenceView;
        this.textSubject = textSubject;
        this.title = title;
        this.toolbar = toolbar;
        this.totalStudents = totalStudents;
        this.tvNoData = tvNoData;
    }

    /**
     * Convenience form using the default component set through DataBindingUtil.
     */
    public static ActivityAttendanceViewScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttendanceViewScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated tree is added to root. With it false, root only
        // supplies layout parameters.
        return (ActivityAttendanceViewScreenBinding) DataBindingUtil.<ActivityAttendanceViewScreenBinding>inflate(inflater, R.layout.activity_attendance__view__screen, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAttendanceViewScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttendanceViewScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The null parent and false leave the returned root unattached, so the caller must add it
        // to a view hierarchy.
        return (ActivityAttendanceViewScreenBinding) DataBindingUtil.<ActivityAttendanceViewScreenBinding>inflate(inflater, R.layout.activity_attendance__view__screen, null, false, bindingComponent);
    }

    public static ActivityAttendanceViewScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAttendanceViewScreenBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ActivityAttendanceViewScreenBinding) bind(bindingComponent, view, R.layout.activity_attendance__view__screen);
    }

    /**
     * Abstract so the implementing class decides whether storing the activity requests a rebind.
     */
    public abstract void setActivity(@Nullable Attendance_View_ScreenActivity activity);

    @Nullable
    public Attendance_View_ScreenActivity getActivity() {
        // Null until setActivity has been called with a non-null value.
        return mActivity;
    }

    /**
     * Abstract, like setActivity. Any refresh of views from the view model depends on the
     * implementing class.
     */
    public abstract void setData(@Nullable AttendanceViewModel data);

    @Nullable
    public AttendanceViewModel getData() {
        // Null until setData has been called with a non-null value.
        return mData;
    }
}
