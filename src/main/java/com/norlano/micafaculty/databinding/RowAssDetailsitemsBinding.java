/*
 * Declares the views and bindable values of the row_ass_detailsitems layout: a frame layout, an
 * add icon and three text views, plus a student record and a feedback adapter. Subclasses set
 * those two values through the abstract setters. The static inflate and bind methods all go
 * through DataBindingUtil with the layout id, so a caller gets a concrete binding whose view
 * fields are already filled. Overloads without a component pass the default one.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class RowAssDetailsitemsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.ImageView ivAdd;
    @NonNull
    public final android.widget.TextView textMarks;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.TextView textView2;
    /**
     * Written by the subclass's setData and returned unchanged by getData. It may be null.
     */
    @Bindable
    protected com.norlano.micafaculty.model.studentaassginment.StudentDatum mData;
    @Bindable
    protected com.norlano.micafaculty.view.adaptor.FeedBackAdapter mAdapter;

    /**
     * localFieldCount is the number of observable fields the subclass watches. The views arrive
     * already located and are kept in final fields.
     */
    protected RowAssDetailsitemsBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout frameLayout
        , android.widget.ImageView ivAdd
        , android.widget.TextView textMarks
        , android.widget.TextView textView
        , android.widget.TextView textView2
        ) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.ivAdd = ivAdd;
        this.textMarks = textMarks;
        this.textView = textView;
        this.textView2 = textView2;
    }
    /**
     * Each implementation decides whether a new record marks the binding dirty and schedules a
     * rebind.
     */
    public abstract void setData(@Nullable com.norlano.micafaculty.model.studentaassginment.StudentDatum Data);
    @Nullable
    public com.norlano.micafaculty.model.studentaassginment.StudentDatum getData() {
        return mData;
    }
    public abstract void setAdapter(@Nullable com.norlano.micafaculty.view.adaptor.FeedBackAdapter Adapter);
    @Nullable
    public com.norlano.micafaculty.view.adaptor.FeedBackAdapter getAdapter() {
        return mAdapter;
    }
    @NonNull
    public static RowAssDetailsitemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the inflated row is added to root. With false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static RowAssDetailsitemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RowAssDetailsitemsBinding>inflate(inflater, com.norlano.micafaculty.R.layout.row_ass_detailsitems, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowAssDetailsitemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and never attaches, so the caller must add the returned root view to
     * a container itself.
     */
    @NonNull
    public static RowAssDetailsitemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RowAssDetailsitemsBinding>inflate(inflater, com.norlano.micafaculty.R.layout.row_ass_detailsitems, null, false, bindingComponent);
    }
    public static RowAssDetailsitemsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only for a view inflated from row_ass_detailsitems.
     */
    public static RowAssDetailsitemsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RowAssDetailsitemsBinding)bind(bindingComponent, view, com.norlano.micafaculty.R.layout.row_ass_detailsitems);
    }
}
