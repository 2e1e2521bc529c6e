/*
 * Declares the binding for the raw_student_attendance_detail layout: the card view itself, five
 * text views and the AttendanceStudentDatum they display. Overloads without a component pass
 * DataBindingUtil's default. All of them end in DataBindingUtil with this layout's id, which
 * returns the concrete subclass that implements setData.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.model.attendance.AttendanceStudentDatum;

public abstract class RawStudentAttendanceDetailBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardview;
    @NonNull
    public final TextView textClassroom;
    @NonNull
    public final TextView textDate;
    @NonNull
    public final TextView textFaculty;
    @NonNull
    public final TextView textStartdateEnddate;
    @NonNull
    public final TextView textStatus;
    /**
     * Holds the record for the subclass's bindings. getData returns it unchanged, and it is null
     * until setData runs.
     */
    @Bindable
    protected AttendanceStudentDatum mData;

    /**
     * The card and text views are passed in by the subclass once located in the inflated tree.
     * _localFieldCount is the number of observable fields tracked.
     */
    protected RawStudentAttendanceDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CardView cardview, TextView textClassroom, TextView textDate, TextView textFaculty, TextView textStartdateEnddate, TextView textStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardview = cardview;
        this.textClassroom = textClassroom;
        this.textDate = textDate;
        this.textFaculty = textFaculty;
        this.textStartdateEnddate = textStartdateEnddate;
        this.textStatus = textStatus;
    }

    public abstract void setData(@Nullable AttendanceStudentDatum data);

    @Nullable
    public AttendanceStudentDatum getData() {
        return mData;
    }

    @NonNull
    public static RawStudentAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RawStudentAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot true adds the inflated view to root. With root null the view is created
        // standalone.
        return DataBindingUtil.<RawStudentAttendanceDetailBinding>inflate(inflater, R.layout.raw_student_attendance_detail, root, attachToRoot, component);
    }
    @NonNull
    public static RawStudentAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RawStudentAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so no parent layout parameters are
        // applied.
        return DataBindingUtil.<RawStudentAttendanceDetailBinding>inflate(inflater, R.layout.raw_student_attendance_detail, null, false, component);
    }
    public static RawStudentAttendanceDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RawStudentAttendanceDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only for a view inflated from raw_student_attendance_detail, because the
        // layout id chooses which binding class is created.
        return (RawStudentAttendanceDetailBinding)bind(component, view, R.layout.raw_student_attendance_detail);
    }
}
