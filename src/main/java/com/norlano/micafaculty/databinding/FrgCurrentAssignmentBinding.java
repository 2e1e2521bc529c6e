/*
 * Gives typed access to the list, pull-to-refresh container and empty-state text of
 * frg_current_assignment once the layout is inflated. Every static factory ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind, both keyed by R.layout.frg_current_assignment.
 * The overloads that take no component fill in DataBindingUtil.getDefaultComponent().
 * FrgCurrentAssignmentBindingImpl finds the views and passes them to the protected constructor, so
 * each field is set once and then stays fixed.
 */
package com.norlano.micafaculty.databinding;

/**
 * Holds the views of frg_current_assignment that have an id. The layout declares no variables.
 */
public abstract class FrgCurrentAssignmentBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView recCurrentAssignment;
    @android.support.annotation.NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swiprefresh;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvNoData;

    /**
     * localFieldCount is how many observable fields the base class tracks; the subclass here
     * passes 0, because nothing in this layout is observed.
     */
    protected FrgCurrentAssignmentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , android.support.v7.widget.RecyclerView recCurrentAssignment
        , android.support.v4.widget.SwipeRefreshLayout swiprefresh
        , android.widget.TextView tvNoData
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.recCurrentAssignment = recCurrentAssignment;
        this.swiprefresh = swiprefresh;
        this.tvNoData = tvNoData;
    }

    @android.support.annotation.NonNull
    public static FrgCurrentAssignmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FrgCurrentAssignmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FrgCurrentAssignmentBinding)android.databinding.DataBindingUtil.<FrgCurrentAssignmentBinding>inflate(inflater, com.norlano.micafaculty.R.layout.frg_current_assignment, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FrgCurrentAssignmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FrgCurrentAssignmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the returned root view has no parent and no
        // parent layout params, so the caller must attach it.
        return (FrgCurrentAssignmentBinding)android.databinding.DataBindingUtil.<FrgCurrentAssignmentBinding>inflate(inflater, com.norlano.micafaculty.R.layout.frg_current_assignment, null, false, bindingComponent);
    }
    /**
     * The view should be the root of a frg_current_assignment hierarchy, because the layout id
     * passed below decides which binding class is built for it.
     */
    public static FrgCurrentAssignmentBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FrgCurrentAssignmentBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only when the view came from frg_current_assignment.
        return (FrgCurrentAssignmentBinding)bind(bindingComponent, view, com.norlano.micafaculty.R.layout.frg_current_assignment);
    }
}
