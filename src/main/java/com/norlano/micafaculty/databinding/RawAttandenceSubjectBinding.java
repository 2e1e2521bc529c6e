/*
 * Exposes the group and subject TextViews of raw_attandence_subject, together with a bindable
 * attendance Data item. Callers get an instance from the static overloads, which pass
 * R.layout.raw_attandence_subject to DataBindingUtil.inflate or ViewDataBinding.bind and use the
 * default component when none is given. They then call setData, which is abstract and left to a
 * subclass. getData reads the protected mData, which this class itself never writes.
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
import com.norlano.micafaculty.model.attendance.Data;

public abstract class RawAttandenceSubjectBinding extends ViewDataBinding {
    @NonNull
    public final TextView textGroup;
    @NonNull
    public final TextView textSubject;
    /**
     * Protected so the implementing subclass can assign it; this class only reads it, in getData.
     */
    @Bindable
    protected Data mData;

    /**
     * The two TextViews are final and assigned once, from views the subclass supplies.
     */
    protected RawAttandenceSubjectBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView textGroup, TextView textSubject) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textGroup = textGroup;
        this.textSubject = textSubject;
    }

    /**
     * No implementation appears here, so how the Data reaches the TextViews is up to the subclass.
     */
    public abstract void setData(@Nullable Data data);

    @Nullable
    public Data getData() {
        return mData;
    }

    @NonNull
    public static RawAttandenceSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RawAttandenceSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The generic type argument sets the return type, so no explicit cast is needed.
        return DataBindingUtil.<RawAttandenceSubjectBinding>inflate(inflater, R.layout.raw_attandence_subject, root, attachToRoot, component);
    }
    @NonNull
    public static RawAttandenceSubjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RawAttandenceSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent and attachToRoot false, the row's root view is returned without a
        // parent.
        return DataBindingUtil.<RawAttandenceSubjectBinding>inflate(inflater, R.layout.raw_attandence_subject, null, false, component);
    }
    /**
     * Uses the default component, and the view should be a raw_attandence_subject root.
     */
    public static RawAttandenceSubjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RawAttandenceSubjectBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast fits only a view inflated from raw_attandence_subject.
        return (RawAttandenceSubjectBinding)bind(component, view, R.layout.raw_attandence_subject);
    }
}
