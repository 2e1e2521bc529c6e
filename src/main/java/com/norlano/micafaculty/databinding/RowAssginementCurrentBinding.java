/*
 * Declares the views and bindable values of the row_assginement_current layout. It holds eighteen
 * view references, covering edit and delete containers, a background row and a foreground row,
 * pending and submitted progress bars and text labels. It also holds a timetable Datum and an
 * AssignmentAdaptar, which subclasses set through the abstract setters. The static inflate and
 * bind methods go through DataBindingUtil with that layout id and return a concrete binding with
 * every view field filled. Overloads without a component pass the default one.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.model.timetable.Datum;
import com.norlano.micafaculty.view.adaptor.AssignmentAdaptar;

public abstract class RowAssginementCurrentBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout deleteTask;
    @NonNull
    public final RelativeLayout editTask;
    @NonNull
    public final ImageView imgDelete;
    /**
     * Declared as a TextView, not an ImageView, so code that uses it must treat it as text.
     */
    @NonNull
    public final TextView imgEdit;
    @NonNull
    public final ProgressBar pendingPb;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final LinearLayout rowBG;
    @NonNull
    public final LinearLayout rowFG;
    @NonNull
    public final ProgressBar submittedPb;
    @NonNull
    public final TextView textStartdate;
    @NonNull
    public final TextView textStudentgrp;
    @NonNull
    public final TextView textSubject;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textpending;
    @NonNull
    public final TextView textsubmitted;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView totalStudents;
    /**
     * Returned by getData and written only by the subclass's setData. It may be null.
     */
    @Bindable
    protected Datum mData;
    /**
     * Returned by getAdapter. Whether setting it triggers a rebind is left to the subclass's
     * setter.
     */
    @Bindable
    protected AssignmentAdaptar mAdapter;

    /**
     * The eighteen views arrive already located and in this parameter order. A subclass must pass
     * them in exactly this order: several share a type, so a swap would compile but wire the wrong
     * view.
     */
    protected RowAssginementCurrentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RelativeLayout deleteTask
        , RelativeLayout editTask
        , ImageView imgDelete
        , TextView imgEdit
        , ProgressBar pendingPb
        , RelativeLayout relativeLayout
        , LinearLayout rowBG
        , LinearLayout rowFG
        , ProgressBar submittedPb
        , TextView textStartdate
        , TextView textStudentgrp
        , TextView textSubject
        , TextView textView5
        , TextView textView6
        , TextView textpending
        , TextView textsubmitted
        , TextView title
        , TextView totalStudents
        ) {
        super(bindingComponent, root, localFieldCount);
        this.deleteTask = deleteTask;
        this.editTask = editTask;
        this.imgDelete = imgDelete;
        this.imgEdit = imgEdit;
        this.pendingPb = pendingPb;
        this.relativeLayout = relativeLayout;
        this.rowBG = rowBG;
        this.rowFG = rowFG;
        this.submittedPb = submittedPb;
        this.textStartdate = textStartdate;
        this.textStudentgrp = textStudentgrp;
        this.textSubject = textSubject;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textpending = textpending;
        this.textsubmitted = textsubmitted;
        this.title = title;
        this.totalStudents = totalStudents;
    }
    /**
     * Subclasses store the record. The implementation shown also marks the record dirty and
     * requests a rebind.
     */
    public abstract void setData(@Nullable Datum Data);
    @Nullable
    public Datum getData() {
        return mData;
    }
    public abstract void setAdapter(@Nullable AssignmentAdaptar Adapter);
    @Nullable
    public AssignmentAdaptar getAdapter() {
        return mAdapter;
    }
    @NonNull
    public static RowAssginementCurrentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, the same one that every overload without a component
        // parameter passes.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowAssginementCurrentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the row is added to root. With false, root only supplies layout
        // parameters.
        return DataBindingUtil.<RowAssginementCurrentBinding>inflate(inflater, R.layout.row_assginement_current, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowAssginementCurrentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowAssginementCurrentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses no parent and does not attach, so the caller must add the returned root view to a
        // container itself.
        return DataBindingUtil.<RowAssginementCurrentBinding>inflate(inflater, R.layout.row_assginement_current, null, false, bindingComponent);
    }
    public static RowAssginementCurrentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RowAssginementCurrentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from row_assginement_current.
        return (RowAssginementCurrentBinding)bind(bindingComponent, view, R.layout.row_assginement_current);
    }
}
