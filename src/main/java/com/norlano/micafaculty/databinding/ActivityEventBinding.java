/*
 * Abstract binding for the activity_event layout. It exposes the drawer, navigation view,
 * navigation list, tab strip, toolbar and view pager as non-null fields, holds one EventViewModel
 * variable, and offers static inflate and bind factories. Each factory goes through
 * DataBindingUtil with R.layout.activity_event, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.norlano.micafaculty.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.viewmodel.EventViewModel;

public abstract class ActivityEventBinding extends ViewDataBinding {
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final NavigationView navView;
    @NonNull
    public final RecyclerView recNav;
    @NonNull
    public final TabLayout slidingTabs;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager viewpager;
    // variables
    @Bindable
    protected EventViewModel mData;

    /**
     * Subclasses pass in the views found when the layout was mapped, along with the number of
     * observable slots they track.
     */
    protected ActivityEventBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , DrawerLayout drawerLayout
        , NavigationView navView
        , RecyclerView recNav
        , TabLayout slidingTabs
        , Toolbar toolbar
        , ViewPager viewpager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.navView = navView;
        this.recNav = recNav;
        this.slidingTabs = slidingTabs;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
    }
    /**
     * Each concrete subclass decides whether setting the view-model schedules a rebind.
     */
    public abstract void setData(@Nullable EventViewModel Data);
    @Nullable
    public EventViewModel getData() {
        return mData;
    }

    @NonNull
    public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityEventBinding>inflate(inflater, R.layout.activity_event, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a parent itself.
        return DataBindingUtil.<ActivityEventBinding>inflate(inflater, R.layout.activity_event, null, false, bindingComponent);
    }
    public static ActivityEventBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEventBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated activity_event layout for the cast to hold.
        return (ActivityEventBinding)bind(bindingComponent, view, R.layout.activity_event);
    }

}
