/*
 * Declares the binding for the raw_student_attandence_subject layout: a progress bar, three text
 * views and the attendance Data they display. The inflate and bind overloads without a component
 * supply DataBindingUtil's default. They pass this layout's id to DataBindingUtil, which builds
 * the concrete subclass. That subclass implements setData and decides which of these views receive
 * values.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.model.attendance.Data;

public abstract class RawStudentAttandenceSubjectBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar presentPb;
    @NonNull
    public final TextView textPer;
    @NonNull
    public final TextView textPresent;
    @NonNull
    public final TextView textSubject;
    /**
     * Read by the subclass's executeBindings and returned unchanged by getData. It is null until
     * setData runs.
     */
    @Bindable
    protected Data mData;

    /**
     * The four views are handed in by the subclass after it locates them in the inflated tree. The
     * local field count is how many observable fields the binding tracks.
     */
    protected RawStudentAttandenceSubjectBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ProgressBar presentPb, TextView textPer, TextView textPresent, TextView textSubject) {
        super(_bindingComponent, _root, _localFieldCount);
        this.presentPb = presentPb;
        this.textPer = textPer;
        this.textPresent = textPresent;
        this.textSubject = textSubject;
    }

    public abstract void setData(@Nullable Data data);

    @Nullable
    public Data getData() {
        return mData;
    }

    @NonNull
    public static RawStudentAttandenceSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RawStudentAttandenceSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true, the inflated row is added to root. Otherwise root only supplies
        // layout parameters, or nothing if root is null.
        return DataBindingUtil.<RawStudentAttandenceSubjectBinding>inflate(inflater, R.layout.raw_student_attandence_subject, root, attachToRoot, component);
    }
    @NonNull
    public static RawStudentAttandenceSubjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RawStudentAttandenceSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and no attaching: the row is inflated standalone, with no parent layout
        // parameters.
        return DataBindingUtil.<RawStudentAttandenceSubjectBinding>inflate(inflater, R.layout.raw_student_attandence_subject, null, false, component);
    }
    public static RawStudentAttandenceSubjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RawStudentAttandenceSubjectBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Works only for a view inflated from raw_student_attandence_subject. The layout id
        // chooses the binding class, and the cast expects this one.
        return (RawStudentAttandenceSubjectBinding)bind(component, view, R.layout.raw_student_attandence_subject);
    }
}
