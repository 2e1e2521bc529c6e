/*
 * Declares the typed binding for the current-assignment row layout. It holds public handles for
 * its twelve views with ids and two bindable variables, a timetable Datum and an
 * AssignmentAdaptar. The static inflate and bind helpers all resolve to DataBindingUtil with the
 * row_current_assignment_item layout, which returns the concrete subclass that implements the
 * abstract setters. Callers obtain an instance through these helpers and then set the data and
 * adapter on it.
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
import android.widget.TextView;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.model.timetable.Datum;
import com.norlano.micafaculty.view.adaptor.AssignmentAdaptar;

/**
 * Each view field is assigned once in the constructor and is non-null per its annotation; the
 * subclass decides which slot of the mapped view array feeds each one.
 */
public abstract class RowCurrentAssignmentItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final ImageView imgEdit;
    @NonNull
    public final TextView tvAssignmentStartDate;
    @NonNull
    public final TextView tvFeedback;
    @NonNull
    public final TextView tvMaterialsDesc;
    @NonNull
    public final TextView tvMaterialsStudentGroup;
    @NonNull
    public final TextView tvMaterialsSubject;
    @NonNull
    public final TextView tvMaterialsTitle;
    @NonNull
    public final TextView tvNoSuccess;
    @NonNull
    public final TextView tvSubmissionDate;
    @NonNull
    public final TextView tvSurveyName;
    @NonNull
    public final TextView tvTtResheduleRequest;
    /**
     * Protected so the subclass setter can assign it; the getter returns whatever was last set,
     * which is null before any call.
     */
    @Bindable
    protected Datum mData;
    @Bindable
    protected AssignmentAdaptar mAdapter;

    /**
     * localFieldCount is the number of observable fields the subclass tracks. The order of the
     * view arguments must match the subclass call exactly, since all ten text views share one type
     * and a swap would still compile.
     */
    protected RowCurrentAssignmentItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView imgDelete
        , ImageView imgEdit
        , TextView tvAssignmentStartDate
        , TextView tvFeedback
        , TextView tvMaterialsDesc
        , TextView tvMaterialsStudentGroup
        , TextView tvMaterialsSubject
        , TextView tvMaterialsTitle
        , TextView tvNoSuccess
        , TextView tvSubmissionDate
        , TextView tvSurveyName
        , TextView tvTtResheduleRequest
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imgDelete = imgDelete;
        this.imgEdit = imgEdit;
        this.tvAssignmentStartDate = tvAssignmentStartDate;
        this.tvFeedback = tvFeedback;
        this.tvMaterialsDesc = tvMaterialsDesc;
        this.tvMaterialsStudentGroup = tvMaterialsStudentGroup;
        this.tvMaterialsSubject = tvMaterialsSubject;
        this.tvMaterialsTitle = tvMaterialsTitle;
        this.tvNoSuccess = tvNoSuccess;
        this.tvSubmissionDate = tvSubmissionDate;
        this.tvSurveyName = tvSurveyName;
        this.tvTtResheduleRequest = tvTtResheduleRequest;
    }

    /**
     * Abstract because the implementing subclass also raises its dirty flag and requests a rebind,
     * not just stores the value.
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
    public static RowCurrentAssignmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowCurrentAssignmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RowCurrentAssignmentItemBinding>inflate(inflater, R.layout.row_current_assignment_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowCurrentAssignmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowCurrentAssignmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the inflated root gets no container layout parameters and is not
        // attached anywhere.
        return DataBindingUtil.<RowCurrentAssignmentItemBinding>inflate(inflater, R.layout.row_current_assignment_item, null, false, bindingComponent);
    }
    public static RowCurrentAssignmentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RowCurrentAssignmentItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the data-binding library which binding class to build for a view
        // that is already inflated.
        return (RowCurrentAssignmentItemBinding)bind(bindingComponent, view, R.layout.row_current_assignment_item);
    }
}
