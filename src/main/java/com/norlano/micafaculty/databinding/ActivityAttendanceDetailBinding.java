/*
 * Typed view holder for the activity_attendance_detail layout. It holds ten non-null view
 * references, set once by the constructor: a search field, a search icon, a list, a header row
 * with three text views, the toolbar, a no-data text and a title. Its one bindable variable is an
 * AttendanceDetailActivity, whose setter a subclass supplies. There is no view model variable.
 * Each inflate and bind overload ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.activity_attendance_detail, using the default DataBindingComponent when none is passed,
 * and casts the result to this type.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.view.activity.AttendanceDetailActivity;

public abstract class ActivityAttendanceDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText edSearch;
    @NonNull
    public final ImageView imgSearch;
    @NonNull
    public final RecyclerView recAttDetail;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final TextView textmarks;
    @NonNull
    public final TextView textname;
    @NonNull
    public final TextView textrollno;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvNoData;
    @NonNull
    public final TextView txtTitle;
    /**
     * The only bindable variable. getActivity returns it as last stored by the subclass setter, or
     * null if none was set.
     */
    @Bindable
    protected AttendanceDetailActivity mActivity;

    /**
     * _localFieldCount sizes the base class's table of observed fields.
     * ActivityAttendanceDetailBindingImpl passes 0 because nothing here is observed.
     */
    protected ActivityAttendanceDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppCompatEditText edSearch, ImageView imgSearch, RecyclerView recAttDetail, RelativeLayout relativeLayout, TextView textmarks, TextView textname, TextView textrollno, Toolbar toolbar, TextView tvNoData, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edSearch = edSearch;
        this.imgSearch = imgSearch;
        this.recAttDetail = recAttDetail;
        this.relativeLayout = relativeLayout;
        this.textmarks = textmarks;
        this.textname = textname;
        this.textrollno = textrollno;
        this.toolbar = toolbar;
        this.tvNoData = tvNoData;
        this.txtTitle = txtTitle;
    }

    /**
     * Falls back to the default component set through DataBindingUtil when none is given.
     */
    public static ActivityAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated tree is added to root. With it false, root only
        // supplies layout parameters.
        return (ActivityAttendanceDetailBinding) DataBindingUtil.<ActivityAttendanceDetailBinding>inflate(inflater, R.layout.activity_attendance_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The null parent and false leave the returned root unattached and without parent layout
        // parameters.
        return (ActivityAttendanceDetailBinding) DataBindingUtil.<ActivityAttendanceDetailBinding>inflate(inflater, R.layout.activity_attendance_detail, null, false, bindingComponent);
    }

    public static ActivityAttendanceDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAttendanceDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return (ActivityAttendanceDetailBinding) bind(bindingComponent, view, R.layout.activity_attendance_detail);
    }

    /**
     * Abstract so the implementing class decides what storing the activity triggers.
     */
    public abstract void setActivity(@Nullable AttendanceDetailActivity activity);

    @Nullable
    public AttendanceDetailActivity getActivity() {
        return mActivity;
    }
}
