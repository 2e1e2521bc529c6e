/*
 * Typed view holder for the activity_attendance layout. It holds seven non-null view references,
 * set once by the constructor, and two bindable variables: an Attendance activity and an
 * AttendanceViewModel. The setters for those variables are left to a subclass. Every inflate and
 * bind overload ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.activity_attendance, using the default DataBindingComponent when none is given. The
 * getters return whatever the subclass setter last stored.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.view.activity.Attendance;
import com.norlano.micafaculty.viewmodel.AttendanceViewModel;

public abstract class ActivityAttendanceBinding extends ViewDataBinding {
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
    @Bindable
    protected Attendance mActivity;
    @Bindable
    protected AttendanceViewModel mData;

    /**
     * _localFieldCount sizes the base class's table of observed fields.
     * ActivityAttendanceBindingImpl passes 2, one slot each for data.isDataAvailable and
     * data.type.
     */
    protected ActivityAttendanceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, DrawerLayout drawerLayout, NavigationView navView, RecyclerView recAttendence, RecyclerView recNav, Toolbar toolbar, TextView tvAttendanceSelectTerms, TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.navView = navView;
        this.recAttendence = recAttendence;
        this.recNav = recNav;
        this.toolbar = toolbar;
        this.tvAttendanceSelectTerms = tvAttendanceSelectTerms;
        this.tvNoData = tvNoData;
    }

    /**
     * Convenience form that falls back to the process-wide default component set through
     * DataBindingUtil.
     */
    public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated tree is added to root. With it false, root only
        // supplies layout parameters.
        return (ActivityAttendanceBinding) DataBindingUtil.<ActivityAttendanceBinding>inflate(inflater, R.layout.activity_attendance, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The null parent and false mean no parent layout parameters are applied, so the caller
        // must attach the returned root view itself.
        return (ActivityAttendanceBinding) DataBindingUtil.<ActivityAttendanceBinding>inflate(inflater, R.layout.activity_attendance, null, false, bindingComponent);
    }

    public static ActivityAttendanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAttendanceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ActivityAttendanceBinding) bind(bindingComponent, view, R.layout.activity_attendance);
    }

    /**
     * Abstract so each implementation decides whether setting the activity marks bindings dirty
     * and requests a rebind.
     */
    public abstract void setActivity(@Nullable Attendance activity);

    @Nullable
    public Attendance getActivity() {
        // Null until setActivity has been called with a non-null value.
        return mActivity;
    }

    public abstract void setData(@Nullable AttendanceViewModel data);

    @Nullable
    public AttendanceViewModel getData() {
        // Null until setData has been called with a non-null value.
        return mData;
    }
}
