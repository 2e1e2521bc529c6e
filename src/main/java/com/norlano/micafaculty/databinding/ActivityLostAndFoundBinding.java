/*
 * Declares the typed view holder for the activity_lost__and__found layout. Seven views are exposed
 * as final fields, and one @Bindable variable holds the owning activity. The static inflate and
 * bind methods all pass this layout resource to DataBindingUtil, which returns the concrete
 * binding. The abstract setter leaves it to that subclass how a new activity value is handled.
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
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlano.micafaculty.view.activity.Lost_And_FoundActivity;

public abstract class ActivityLostAndFoundBinding extends ViewDataBinding {


    /**
     * Returned by getActivity; null until setActivity or setVariable stores a value.
     */
    @Bindable
    protected Lost_And_FoundActivity mActivity;
    /**
     * Assigned once in the constructor, in parameter order, from views the subclass found in the
     * tree.
     */
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FloatingActionButton imgAddLostFound;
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

    /**
     * _localFieldCount is passed on to ViewDataBinding as the number of observable fields the
     * subclass may watch.
     */
    protected ActivityLostAndFoundBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, DrawerLayout drawerLayout, FloatingActionButton imgAddLostFound, NavigationView navView, RecyclerView recNav, TabLayout slidingTabs, Toolbar toolbar, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.imgAddLostFound = imgAddLostFound;
        this.navView = navView;
        this.recNav = recNav;
        this.slidingTabs = slidingTabs;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
    }

    public abstract void setActivity(@Nullable Lost_And_FoundActivity activity);
    @Nullable
    public Lost_And_FoundActivity getActivity() {
        return mActivity;
    }
    @NonNull
    public static ActivityLostAndFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLostAndFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLostAndFoundBinding)DataBindingUtil.<ActivityLostAndFoundBinding>inflate(inflater, com.norlano.micafaculty.R.layout.activity_lost__and__found, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLostAndFoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLostAndFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLostAndFoundBinding)DataBindingUtil.<ActivityLostAndFoundBinding>inflate(inflater, com.norlano.micafaculty.R.layout.activity_lost__and__found, null, false, bindingComponent);
    }
    public static ActivityLostAndFoundBinding bind(@NonNull View view) {
        // Binds to an existing view inflated from this layout instead of inflating a new one,
        // using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLostAndFoundBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLostAndFoundBinding)bind(bindingComponent, view, com.norlano.micafaculty.R.layout.activity_lost__and__found);
    }

}
