/*
 * Declares the dashboard layout's binding: public references to its views and to the included
 * content layout, plus a DashboardViewModel variable, with setData left to the implementing class.
 * The static inflate and bind methods create the binding either by inflating activity_dashboard or
 * by attaching to a view already inflated from it. Each overload without a component argument uses
 * DataBindingUtil's default component.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ActivityDashboardBinding extends ViewDataBinding {
    /**
     * Each view field is final and is assigned once in the constructor from views the implementing
     * class has already located.
     */
    @NonNull
    public final android.support.design.widget.AppBarLayout appbar;
    @NonNull
    public final android.support.design.widget.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final android.support.v4.widget.DrawerLayout drawerLayout;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imgUserDashboard;
    /**
     * layoutContent is the binding of an included layout, not a view; the included layout's views
     * are reached through it.
     */
    @NonNull
    public final com.norlano.micafaculty.databinding.ContentDashboardBinding layoutContent;
    @NonNull
    public final android.support.design.widget.NavigationView navView;
    @NonNull
    public final android.support.v7.widget.RecyclerView recNav;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvUserName;
    @NonNull
    public final android.widget.TextView txtForgotpass;
    // variables
    @Bindable
    protected com.norlano.micafaculty.viewmodel.DashboardViewModel mData;

    /**
     * _localFieldCount tells the base class how many observable slots the implementing class
     * registers listeners on.
     */
    protected ActivityDashboardBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.design.widget.AppBarLayout appbar
        , android.support.design.widget.CollapsingToolbarLayout collapsingToolbar
        , android.support.v4.widget.DrawerLayout drawerLayout
        , de.hdodenhof.circleimageview.CircleImageView imgUserDashboard
        , com.norlano.micafaculty.databinding.ContentDashboardBinding layoutContent
        , android.support.design.widget.NavigationView navView
        , android.support.v7.widget.RecyclerView recNav
        , android.support.v7.widget.Toolbar toolbar
        , android.widget.TextView tvUserName
        , android.widget.TextView txtForgotpass
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.collapsingToolbar = collapsingToolbar;
        this.drawerLayout = drawerLayout;
        this.imgUserDashboard = imgUserDashboard;
        this.layoutContent = layoutContent;
        // Registers the included binding as contained in this one, so its rebind requests are
        // forwarded to this binding.
        setContainedBinding(this.layoutContent);
        this.navView = navView;
        this.recNav = recNav;
        this.toolbar = toolbar;
        this.tvUserName = tvUserName;
        this.txtForgotpass = txtForgotpass;
    }
    /**
     * The implementing class stores the model, marks it dirty and requests a rebind. getData
     * returns whatever was last stored, and null before that.
     */
    public abstract void setData(@Nullable com.norlano.micafaculty.viewmodel.DashboardViewModel Data);
    @Nullable
    public com.norlano.micafaculty.viewmodel.DashboardViewModel getData() {
        return mData;
    }
    /**
     * Inflates activity_dashboard with root as parent. When attachToRoot is false, root only
     * supplies layout parameters and the view is not added to it.
     */
    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityDashboardBinding>inflate(inflater, com.norlano.micafaculty.R.layout.activity_dashboard, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the returned binding's root view is detached.
        return android.databinding.DataBindingUtil.<ActivityDashboardBinding>inflate(inflater, com.norlano.micafaculty.R.layout.activity_dashboard, null, false, bindingComponent);
    }
    public static ActivityDashboardBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDashboardBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds to a view already inflated from activity_dashboard; the cast relies on the view
        // coming from that layout.
        return (ActivityDashboardBinding)bind(bindingComponent, view, com.norlano.micafaculty.R.layout.activity_dashboard);
    }
}
