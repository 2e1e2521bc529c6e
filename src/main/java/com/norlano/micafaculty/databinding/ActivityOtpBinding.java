/*
 * Declares the typed view fields and the single bindable OtpActivity of activity_otp, plus the
 * static factories that produce a binding for it. Callers obtain an instance through inflate or
 * bind. The subclass the mapper chooses fills the final view fields through the constructor and
 * implements setOtp, which is how the activity reaches the layout's expressions. getOtp returns
 * whatever setOtp last stored.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.norlano.micafaculty.view.activity.OtpActivity;

/**
 * Typed view holder for the activity_otp layout: the six code boxes, the timer, the submit button
 * and the toolbar, with the OtpActivity as its one variable.
 */
public abstract class ActivityOtpBinding extends ViewDataBinding {

    /**
     * Holds the last value given to setOtp. It is null until setOtp is called, and the subclass
     * reads it when bindings run.
     */
    @Bindable
    protected OtpActivity mOtp;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final EditText ed1;
    @NonNull
    public final EditText ed2;
    @NonNull
    public final EditText ed3;
    @NonNull
    public final EditText ed4;
    @NonNull
    public final EditText ed5;
    @NonNull
    public final EditText ed6;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvMobileNumber;
    @NonNull
    public final TextView tvTimer;

    /**
     * Arguments follow the alphabetical order of the field names, not the order of views in the
     * layout. A subclass must map its slot indices onto this list accordingly.
     */
    protected ActivityOtpBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnSubmit, EditText ed1, EditText ed2, EditText ed3, EditText ed4, EditText ed5, EditText ed6, Toolbar toolbar, TextView tvMobileNumber, TextView tvTimer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.ed1 = ed1;
        this.ed2 = ed2;
        this.ed3 = ed3;
        this.ed4 = ed4;
        this.ed5 = ed5;
        this.ed6 = ed6;
        this.toolbar = toolbar;
        this.tvMobileNumber = tvMobileNumber;
        this.tvTimer = tvTimer;
    }

    /**
     * The subclass implements this so that assigning the activity also marks the binding dirty and
     * schedules a rebind.
     */
    public abstract void setOtp(@Nullable OtpActivity otp);
    @Nullable
    public OtpActivity getOtp() {
        return mOtp;
    }
    /**
     * Falls back to the default component when the caller has none. The two-argument forms further
     * down pass a null parent and attachToRoot false.
     */
    @NonNull
    public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOtpBinding)DataBindingUtil.<ActivityOtpBinding>inflate(inflater, com.norlano.micafaculty.R.layout.activity_otp, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOtpBinding)DataBindingUtil.<ActivityOtpBinding>inflate(inflater, com.norlano.micafaculty.R.layout.activity_otp, null, false, bindingComponent);
    }
    public static ActivityOtpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated view. The cast succeeds only when the mapper returns a binding of
     * this type for the activity_otp id.
     */
    public static ActivityOtpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOtpBinding)bind(bindingComponent, view, com.norlano.micafaculty.R.layout.activity_otp);
    }

}
