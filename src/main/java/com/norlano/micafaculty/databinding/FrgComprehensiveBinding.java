/*
 * Exposes the five id-bearing views of frg_comprehensive as public final fields: a RecyclerView, a
 * SwipeRefreshLayout, a Toolbar and two TextViews. It also offers static inflate and bind
 * factories, all of which delegate to DataBindingUtil with the frg_comprehensive layout id.
 * Overloads that take no component pass DataBindingUtil's default one.
 */
package com.norlano.micafaculty.databinding;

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

/**
 * Holds the frg_comprehensive views that have ids. The layout has no variables.
 */
public abstract class FrgComprehensiveBinding extends ViewDataBinding {
    // views
        @NonNull
    public final RecyclerView recFeedback;
        @NonNull
    public final SwipeRefreshLayout swiprefresh;
        @NonNull
    public final TextView title;
        @NonNull
    public final Toolbar toolbar;
        @NonNull
    public final TextView tvNoData;

    /**
     * The subclass passes 0 observable slots and takes each view from its mapped array in the
     * order listed here.
     */
    protected FrgComprehensiveBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recFeedback
        , SwipeRefreshLayout swiprefresh
        , TextView title
        , Toolbar toolbar
        , TextView tvNoData
        ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.recFeedback = recFeedback;
            this.swiprefresh = swiprefresh;
            this.title = title;
            this.toolbar = toolbar;
            this.tvNoData = tvNoData;
    }
    /**
     * Delegates to the four-argument overload with the default component.
     */
    @NonNull
    public static FrgComprehensiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgComprehensiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FrgComprehensiveBinding)android.databinding.DataBindingUtil.<FrgComprehensiveBinding>inflate(inflater, com.norlano.micafaculty.R.layout.frg_comprehensive, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FrgComprehensiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Parent null and attachToRoot false: the root comes back unattached, and the caller adds it
     * to a container.
     */
    @NonNull
    public static FrgComprehensiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FrgComprehensiveBinding)android.databinding.DataBindingUtil.<FrgComprehensiveBinding>inflate(inflater, com.norlano.micafaculty.R.layout.frg_comprehensive, null, false, bindingComponent);
    }
    public static FrgComprehensiveBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Works only on a view inflated from frg_comprehensive, because the result is cast to this
     * type.
     */
    public static FrgComprehensiveBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FrgComprehensiveBinding)bind(bindingComponent, view, com.norlano.micafaculty.R.layout.frg_comprehensive);
    }
}
