/*
 * Exposes the toolbar, horizontal calendar, feedback list, refresh container and empty-state text
 * of frg_session, together with a bindable SessionFeedbackFragment slot. setFragment is abstract
 * here and is implemented by FrgSessionBindingImpl, while getFragment returns the protected
 * mFragment. The inflate and bind overloads all pass R.layout.frg_session to DataBindingUtil or
 * ViewDataBinding.bind. Those without a component use the default one.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norlano.micafaculty.utility.new_calender_view.NewHorizontalCalView;
import com.norlano.micafaculty.view.fragment.SessionFeedbackFragment;

/**
 * Holds the frg_session views that have ids, plus the fragment variable, which no view reads.
 */
public abstract class FrgSessionBinding extends ViewDataBinding {
    // views
        @NonNull
    public final NewHorizontalCalView calView;
        @NonNull
    public final RecyclerView recFeedback;
        @NonNull
    public final SwipeRefreshLayout swiprefresh;
        @NonNull
    public final Toolbar toolbar;
        @NonNull
    public final TextView tvNoData;
    // variables
        @Bindable  protected SessionFeedbackFragment mFragment;

    /**
     * The five view references are final and set only here, in the order the subclass casts them
     * from its bindings array.
     */
    protected FrgSessionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , NewHorizontalCalView calView
        , RecyclerView recFeedback
        , SwipeRefreshLayout swiprefresh
        , Toolbar toolbar
        , TextView tvNoData
        ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.calView = calView;
            this.recFeedback = recFeedback;
            this.swiprefresh = swiprefresh;
            this.toolbar = toolbar;
            this.tvNoData = tvNoData;
    }
    /**
     * FrgSessionBindingImpl implements this by storing the argument in mFragment, and null is
     * allowed.
     */
    public abstract void setFragment(@Nullable SessionFeedbackFragment Fragment);
    @Nullable
    public SessionFeedbackFragment getFragment() {
        return mFragment;
    }
    @NonNull
    public static FrgSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FrgSessionBinding)android.databinding.DataBindingUtil.<FrgSessionBinding>inflate(inflater, com.norlano.micafaculty.R.layout.frg_session, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FrgSessionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view is detached and has no parent layout params.
        return (FrgSessionBinding)android.databinding.DataBindingUtil.<FrgSessionBinding>inflate(inflater, com.norlano.micafaculty.R.layout.frg_session, null, false, bindingComponent);
    }
    /**
     * Uses the default component, and the view should be the root of a frg_session hierarchy.
     */
    public static FrgSessionBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FrgSessionBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast succeeds only for a view inflated from frg_session.
        return (FrgSessionBinding)bind(bindingComponent, view, com.norlano.micafaculty.R.layout.frg_session);
    }
}
