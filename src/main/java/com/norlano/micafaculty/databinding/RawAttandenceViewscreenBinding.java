/*
 * Declares the binding for the raw_attandence_viewscreen layout: four text views and the ViewData
 * they display. Each inflate or bind overload without a component fills in DataBindingUtil's
 * default component. All of them end in DataBindingUtil with this layout's id, which returns the
 * concrete subclass that implements setData.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.model.attendance.ViewData;

public abstract class RawAttandenceViewscreenBinding extends ViewDataBinding {
    @NonNull
    public final TextView textAbsent;
    @NonNull
    public final TextView textDate;
    @NonNull
    public final TextView textPresent;
    @NonNull
    public final TextView textTime;
    /**
     * Held for the subclass's setData and executeBindings. getData returns it as is, and it is
     * null until a value is set.
     */
    @Bindable
    protected ViewData mData;

    /**
     * The views arrive from the subclass, already located in the inflated tree. _localFieldCount
     * is the number of observable fields the binding tracks.
     */
    protected RawAttandenceViewscreenBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView textAbsent, TextView textDate, TextView textPresent, TextView textTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textAbsent = textAbsent;
        this.textDate = textDate;
        this.textPresent = textPresent;
        this.textTime = textTime;
    }

    public abstract void setData(@Nullable ViewData data);

    @Nullable
    public ViewData getData() {
        return mData;
    }

    @NonNull
    public static RawAttandenceViewscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RawAttandenceViewscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true, the inflated layout is added to root. A null root gives a
        // standalone view.
        return DataBindingUtil.<RawAttandenceViewscreenBinding>inflate(inflater, R.layout.raw_attandence_viewscreen, root, attachToRoot, component);
    }
    @NonNull
    public static RawAttandenceViewscreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RawAttandenceViewscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so no parent layout parameters are
        // applied to the root view.
        return DataBindingUtil.<RawAttandenceViewscreenBinding>inflate(inflater, R.layout.raw_attandence_viewscreen, null, false, component);
    }
    public static RawAttandenceViewscreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RawAttandenceViewscreenBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only when the view was inflated from raw_attandence_viewscreen. The
        // layout id passed here selects which binding class is created.
        return (RawAttandenceViewscreenBinding)bind(component, view, R.layout.raw_attandence_viewscreen);
    }
}
