/*
 * Gives typed access to the tab strip, toolbar and pager of R.layout.activity_new_gallery, and
 * provides the static entry points that create a binding for that layout. The inflate overloads
 * that take no component fill in DataBindingUtil.getDefaultComponent(). They then fall through to
 * the overloads that pass the layout id to DataBindingUtil.inflate. bind attaches to a view tree
 * that already exists instead of inflating one. The generated subclass passes the found views to
 * the protected constructor, so each view field is set once and never reassigned.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlano.micafaculty.R;

/**
 * Exposes the views of R.layout.activity_new_gallery as fields. This binding has no bindable
 * variables, so there are no setters.
 */
public abstract class ActivityNewGalleryBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout slidingTabs;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager viewpager;

    /**
     * Only subclasses call this, passing views already located in the layout. localFieldCount goes
     * straight to ViewDataBinding as the number of observables the subclass will register, and the
     * gallery subclass passes 0.
     */
    protected ActivityNewGalleryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TabLayout slidingTabs, Toolbar toolbar, ViewPager viewpager) {
        super(bindingComponent, root, localFieldCount);
        this.slidingTabs = slidingTabs;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
    }
    @NonNull
    public static ActivityNewGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNewGalleryBinding)DataBindingUtil.<ActivityNewGalleryBinding>inflate(inflater, R.layout.activity_new_gallery, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNewGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a null parent and attachToRoot false, the inflated root takes no layout params from any
     * parent, and the caller must add it to a view hierarchy itself.
     */
    @NonNull
    public static ActivityNewGalleryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNewGalleryBinding)DataBindingUtil.<ActivityNewGalleryBinding>inflate(inflater, R.layout.activity_new_gallery, null, false, bindingComponent);
    }
    public static ActivityNewGalleryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes this layout's id to ViewDataBinding.bind, which asks the mapper for the binding. The
     * cast succeeds only when the mapper returns this type for that id.
     */
    public static ActivityNewGalleryBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNewGalleryBinding)bind(bindingComponent, view, R.layout.activity_new_gallery);
    }
}
