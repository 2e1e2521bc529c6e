/*
 * Abstract binding type for the fragment_message layout, exposing its recycler view, swipe-refresh
 * layout and "no data" text view as final fields. Callers get an instance through the static
 * inflate or bind factories. These delegate to DataBindingUtil with the layout resource id, which
 * creates the concrete subclass, and that subclass supplies the view references to the protected
 * constructor. Overloads without a component argument pass DataBindingUtil's default component.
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

public abstract class FragmentMessageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recMessages;
    @NonNull
    public final SwipeRefreshLayout swiprefresh;
    @NonNull
    public final TextView tvNoData;

    /**
     * localFieldCount is the number of observable fields the subclass tracks. It goes straight to
     * ViewDataBinding, which sizes its field listeners by it.
     */
    protected FragmentMessageBinding(DataBindingComponent component, View root, int localFieldCount,
        RecyclerView recMessages
        , SwipeRefreshLayout swiprefresh
        , TextView tvNoData
        ) {
        super(component, root, localFieldCount);
        this.recMessages = recMessages;
        this.swiprefresh = swiprefresh;
        this.tvNoData = tvNoData;
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.fragment_message under root, attaching it only when
        // attachToRoot is true, and returns the binding built for that layout.
        return DataBindingUtil.<FragmentMessageBinding>inflate(inflater, R.layout.fragment_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the inflated view is not added anywhere, and
        // the caller must place binding.getRoot() itself.
        return DataBindingUtil.<FragmentMessageBinding>inflate(inflater, R.layout.fragment_message, null, false, bindingComponent);
    }
    public static FragmentMessageBinding bind(@NonNull View view) {
        // Uses the default component for a view that has already been inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells DataBindingUtil which binding class to build for the existing view.
        // The cast relies on the view having come from fragment_message.
        return (FragmentMessageBinding)bind(bindingComponent, view, R.layout.fragment_message);
    }
}
