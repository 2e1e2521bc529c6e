/*
 * Typed handle on the activity_grievances layout. Public final fields hold its drawer, floating
 * action button, frame, navigation view, two lists, swipe-refresh container, toolbar and a text
 * view. A bindable activity variable links the layout to a Grievances screen. Static inflate and
 * bind methods pass the layout id to DataBindingUtil, which returns the concrete subclass;
 * overloads without a component use the default one. setActivity is abstract so the subclass can
 * mark the variable dirty and schedule a rebind, while getActivity returns the stored reference.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.view.activity.Grievances;

public abstract class ActivityGrievancesBinding extends ViewDataBinding {
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FloatingActionButton fabGrievance;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final NavigationView navView;
    @NonNull
    public final RecyclerView recGrievances;
    @NonNull
    public final RecyclerView recNav;
    @NonNull
    public final SwipeRefreshLayout swiptorefresh;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvNoData;
    @Bindable
    protected Grievances mActivity;
    /**
     * localFieldCount goes to ViewDataBinding as the count of observable fields tracked. Each view
     * must be the instance from the inflated tree, because the fields are final.
     */
    protected ActivityGrievancesBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , DrawerLayout drawerLayout, FloatingActionButton fabGrievance, FrameLayout frameLayout
        , NavigationView navView, RecyclerView recGrievances, RecyclerView recNav, SwipeRefreshLayout swiptorefresh
        , Toolbar toolbar, TextView tvNoData) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.fabGrievance = fabGrievance;
        this.frameLayout = frameLayout;
        this.navView = navView;
        this.recGrievances = recGrievances;
        this.recNav = recNav;
        this.swiptorefresh = swiptorefresh;
        this.toolbar = toolbar;
        this.tvNoData = tvNoData;
    }
    /**
     * Implementations store the activity and request a rebind, and null is accepted.
     */
    public abstract void setActivity(@Nullable Grievances activity);
    @Nullable
    public Grievances getActivity() {
        return mActivity;
    }
    @NonNull
    public static ActivityGrievancesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout params. The cast narrows
     * DataBindingUtil's result to the binding registered for R.layout.activity_grievances.
     */
    @NonNull
    public static ActivityGrievancesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGrievancesBinding)DataBindingUtil.<ActivityGrievancesBinding>inflate(inflater, R.layout.activity_grievances, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGrievancesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the caller must add the returned root to a container or set it
     * as content.
     */
    @NonNull
    public static ActivityGrievancesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGrievancesBinding)DataBindingUtil.<ActivityGrievancesBinding>inflate(inflater, R.layout.activity_grievances, null, false, bindingComponent);
    }
    public static ActivityGrievancesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from activity_grievances, since the layout id chooses the binding class
     * that is built.
     */
    public static ActivityGrievancesBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGrievancesBinding)bind(bindingComponent, view, R.layout.activity_grievances);
    }
}
