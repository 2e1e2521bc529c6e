/*
 * Wraps frg_event_assignment with typed references to its event list, refresh container and
 * empty-state text. Callers get an instance from one of the static overloads. Each overload hands
 * R.layout.frg_event_assignment to DataBindingUtil.inflate or to ViewDataBinding.bind, and those
 * without a component use the default one. FrgEventAssignmentBindingImpl resolves the views and
 * supplies them through the protected constructor.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norlano.micafaculty.R;

/**
 * Exposes the views of R.layout.frg_event_assignment as fields. This binding has no bindable
 * variables, so there are no setters.
 */
public abstract class FrgEventAssignmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recEvents;
    @NonNull
    public final SwipeRefreshLayout swiprefresh;
    @NonNull
    public final TextView tvNoData;

    /**
     * The three view fields are final and are assigned only here, from the views the subclass
     * resolved.
     */
    protected FrgEventAssignmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView recEvents, SwipeRefreshLayout swiprefresh, TextView tvNoData) {
        super(bindingComponent, root, localFieldCount);
        this.recEvents = recEvents;
        this.swiprefresh = swiprefresh;
        this.tvNoData = tvNoData;
    }
    @NonNull
    public static FrgEventAssignmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgEventAssignmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FrgEventAssignmentBinding)DataBindingUtil.<FrgEventAssignmentBinding>inflate(inflater, R.layout.frg_event_assignment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FrgEventAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgEventAssignmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Passing null and false means the root view is created with no parent and no parent
        // layout params.
        return (FrgEventAssignmentBinding)DataBindingUtil.<FrgEventAssignmentBinding>inflate(inflater, R.layout.frg_event_assignment, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated view with the default component.
     */
    public static FrgEventAssignmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FrgEventAssignmentBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The result is correct only when the view's hierarchy was inflated from
        // frg_event_assignment.
        return (FrgEventAssignmentBinding)bind(bindingComponent, view, R.layout.frg_event_assignment);
    }
}
