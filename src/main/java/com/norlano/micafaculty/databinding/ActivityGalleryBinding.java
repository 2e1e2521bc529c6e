/*
 * Gives typed access to the views of the activity_gallery layout through Android data binding.
 * Each static inflate and bind method passes that layout id to DataBindingUtil or
 * ViewDataBinding.bind. They return a concrete subclass whose constructor hands the located views
 * to the protected constructor, which stores them in public final fields. Overloads without a
 * DataBindingComponent fall back to DataBindingUtil.getDefaultComponent(). The class declares no
 * bindable variables, so it serves only to hold views.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norlano.micafaculty.R;

public abstract class ActivityGalleryBinding extends ViewDataBinding {
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final NavigationView navView;
    @NonNull
    public final RecyclerView recGallery;
    @NonNull
    public final RecyclerView recNav;
    @NonNull
    public final SwipeRefreshLayout swiprefresh;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvNoData;
    /**
     * localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
     * binding tracks. Each view argument must already be the instance found in the inflated tree,
     * because the fields are final and never reassigned.
     */
    protected ActivityGalleryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , DrawerLayout drawerLayout, NavigationView navView, RecyclerView recGallery, RecyclerView recNav
        , SwipeRefreshLayout swiprefresh, Toolbar toolbar, TextView tvNoData) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.navView = navView;
        this.recGallery = recGallery;
        this.recNav = recNav;
        this.swiprefresh = swiprefresh;
        this.toolbar = toolbar;
        this.tvNoData = tvNoData;
    }
    /**
     * With attachToRoot true the inflated layout is added to root. With false, root only supplies
     * layout params and the caller attaches the view itself.
     */
    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast narrows the result of DataBindingUtil.inflate, which builds whichever binding
        // is registered for R.layout.activity_gallery.
        return (ActivityGalleryBinding)DataBindingUtil.<ActivityGalleryBinding>inflate(inflater, R.layout.activity_gallery, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the returned root has no parent layout params until it is added
     * somewhere.
     */
    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGalleryBinding)DataBindingUtil.<ActivityGalleryBinding>inflate(inflater, R.layout.activity_gallery, null, false, bindingComponent);
    }
    /**
     * Binds a view tree that is already inflated. The view must come from activity_gallery,
     * because the layout id passed along selects which binding class is built.
     */
    public static ActivityGalleryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGalleryBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGalleryBinding)bind(bindingComponent, view, R.layout.activity_gallery);
    }
}
