/*
 * Maps the frg_gallery layout to a binding that holds its gallery list, refresh container and
 * empty-state text. Every inflate and bind overload passes R.layout.frg_gallery to DataBindingUtil
 * or ViewDataBinding.bind. Overloads without a component fall back to the default component.
 * FrgGalleryBindingImpl looks up the views and hands them to the protected constructor.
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
 * Exposes the views of R.layout.frg_gallery as fields. This binding has no bindable variables,
 * so there are no setters.
 */
public abstract class FrgGalleryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recGallery;
    @NonNull
    public final SwipeRefreshLayout swiprefresh;
    @NonNull
    public final TextView tvNoData;

    /**
     * localFieldCount comes from the subclass, which passes 0 because the layout observes nothing.
     */
    protected FrgGalleryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView recGallery, SwipeRefreshLayout swiprefresh, TextView tvNoData) {
        super(bindingComponent, root, localFieldCount);
        this.recGallery = recGallery;
        this.swiprefresh = swiprefresh;
        this.tvNoData = tvNoData;
    }
    @NonNull
    public static FrgGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FrgGalleryBinding)DataBindingUtil.<FrgGalleryBinding>inflate(inflater, R.layout.frg_gallery, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FrgGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgGalleryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the inflated root is standalone, and the caller adds it where needed.
        return (FrgGalleryBinding)DataBindingUtil.<FrgGalleryBinding>inflate(inflater, R.layout.frg_gallery, null, false, bindingComponent);
    }
    /**
     * Uses the default component, and the view should be the root of a frg_gallery hierarchy.
     */
    public static FrgGalleryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FrgGalleryBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The downcast matches only views inflated from frg_gallery.
        return (FrgGalleryBinding)bind(bindingComponent, view, R.layout.frg_gallery);
    }
}
