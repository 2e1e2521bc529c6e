/*
 * Declares the binding type for a grievance row, which holds the grievance being shown and offers
 * static factories that inflate R.layout.row_grievances_item or attach to an existing view. Every
 * overload ends in DataBindingUtil and uses the default component unless one is passed. The
 * concrete subclass implements setData so that it schedules a redraw.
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

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.model.graviences.GravievancesData;

/**
 * Binds R.layout.row_grievances_item to one grievance. Its views have no ids, so no view fields
 * are exposed; the adapter uses only getRoot().
 */
public abstract class RowGrievancesItemBinding extends ViewDataBinding {
    @Bindable
    protected GravievancesData mData;

    /**
     * localFieldCount counts the observable fields the subclass watches;
     * RowGrievancesItemBindingImpl passes 0, so edits made inside a grievance object are not
     * picked up until setData or invalidateAll runs.
     */
    protected RowGrievancesItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setData(@Nullable GravievancesData data);
    @Nullable
    public GravievancesData getData() {
        return mData;
    }
    @NonNull
    public static RowGrievancesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the row is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static RowGrievancesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RowGrievancesItemBinding)DataBindingUtil.<RowGrievancesItemBinding>inflate(inflater, R.layout.row_grievances_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowGrievancesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null root and false for attaching, so the row comes back without a parent.
     */
    @NonNull
    public static RowGrievancesItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return (RowGrievancesItemBinding)DataBindingUtil.<RowGrievancesItemBinding>inflate(inflater, R.layout.row_grievances_item, null, false, bindingComponent);
    }
    public static RowGrievancesItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects a view inflated from row_grievances_item, which the cast assumes.
     */
    public static RowGrievancesItemBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (RowGrievancesItemBinding)bind(bindingComponent, view, R.layout.row_grievances_item);
    }
}
