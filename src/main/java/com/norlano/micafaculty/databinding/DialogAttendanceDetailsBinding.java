/*
 * Declares the binding for dialog_attendance_details. It keeps a close image, a list and a title
 * view as final fields, along with a bindable Datum held in mData. The static inflate and bind
 * overloads work the same way as in the other bindings: those without a component add the default
 * DataBindingComponent and delegate, ending in DataBindingUtil with
 * R.layout.dialog_attendance_details. getData only reads the field, and setData is abstract, so
 * the concrete subclass decides whether assigning a Datum updates any view.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.Bindable;
import android.support.annotation.Nullable;

import com.norlano.micafaculty.model.attendance.Datum;

public abstract class DialogAttendanceDetailsBinding extends android.databinding.ViewDataBinding {
    @Bindable
    protected Datum mData;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imgDialogClose;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView recDialog;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvTitleDialog;
    /**
     * Views come in as arguments rather than being looked up here; the subclass maps them from its
     * binding array before calling this constructor.
     */
    protected DialogAttendanceDetailsBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.ImageView imgDialogClose
        , android.support.v7.widget.RecyclerView recDialog
        , android.widget.TextView tvTitleDialog
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.imgDialogClose = imgDialogClose;
        this.recDialog = recDialog;
        this.tvTitleDialog = tvTitleDialog;
    }
    //getters
    @Nullable
    public Datum getData() {
        return mData;
    }
    //setters
    public abstract void setData(@Nullable Datum Data);

    @android.support.annotation.NonNull
    public static DialogAttendanceDetailsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogAttendanceDetailsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes that the binding registered for dialog_attendance_details is this type.
        return (DialogAttendanceDetailsBinding)android.databinding.DataBindingUtil.<DialogAttendanceDetailsBinding>inflate(inflater, com.norlano.micafaculty.R.layout.dialog_attendance_details, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static DialogAttendanceDetailsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogAttendanceDetailsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, so the caller places the root view
        // itself.
        return (DialogAttendanceDetailsBinding)android.databinding.DataBindingUtil.<DialogAttendanceDetailsBinding>inflate(inflater, com.norlano.micafaculty.R.layout.dialog_attendance_details, null, false, bindingComponent);
    }
    public static DialogAttendanceDetailsBinding bind(@android.support.annotation.NonNull android.view.View view) {
        // Uses the default component, like the one-argument inflate.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogAttendanceDetailsBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view passed in must have been inflated from dialog_attendance_details for the cast
        // to hold.
        return (DialogAttendanceDetailsBinding)bind(bindingComponent, view, com.norlano.micafaculty.R.layout.dialog_attendance_details);
    }
}
