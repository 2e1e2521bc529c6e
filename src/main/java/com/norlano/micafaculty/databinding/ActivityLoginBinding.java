/*
 * Declares the login screen binding: final references to its seven views, two bindable variables,
 * and static inflate and bind factories for the activity_login layout. The setters are abstract
 * and implemented in ActivityLoginBindingImpl, which marks dirty bits and schedules a rebind; the
 * getters here return the stored fields.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.norlano.micafaculty.view.activity.LoginActivity;
import com.norlano.micafaculty.viewmodel.LoginViewmodel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    // views
        @NonNull
    public final Button button;
        @NonNull
    public final EditText edtEmail;
        @NonNull
    public final EditText edtPass;
        @NonNull
    public final CardView loginFrame;
        @NonNull
    public final TextView txtForgotpass;
        @NonNull
    public final TextView txtMobilenumber;
        @NonNull
    public final TextView txtTandC;
    // variables
        @Bindable  protected LoginViewmodel mLoginviewmodel;
            @Bindable  protected LoginActivity mActivity;

    /**
     * The view references arrive already cast from the subclass's bindings array. _localFieldCount
     * is the number of observables the subclass may register.
     */
    protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button button
        , EditText edtEmail
        , EditText edtPass
        , CardView loginFrame
        , TextView txtForgotpass
        , TextView txtMobilenumber
        , TextView txtTandC
        ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.button = button;
            this.edtEmail = edtEmail;
            this.edtPass = edtPass;
            this.loginFrame = loginFrame;
            this.txtForgotpass = txtForgotpass;
            this.txtMobilenumber = txtMobilenumber;
            this.txtTandC = txtTandC;
    }
    public abstract void setLoginviewmodel(@Nullable LoginViewmodel Loginviewmodel);
    @Nullable
    public LoginViewmodel getLoginviewmodel() {
        return mLoginviewmodel;
    }
    public abstract void setActivity(@Nullable LoginActivity Activity);
    @Nullable
    public LoginActivity getActivity() {
        return mActivity;
    }
    /**
     * Inflates activity_login with the default component; when attachToRoot is false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityLoginBinding)android.databinding.DataBindingUtil.<ActivityLoginBinding>inflate(inflater, com.norlano.micafaculty.R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller adds the root view itself.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityLoginBinding)android.databinding.DataBindingUtil.<ActivityLoginBinding>inflate(inflater, com.norlano.micafaculty.R.layout.activity_login, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_login, using the default component.
     */
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityLoginBinding)bind(bindingComponent, view, com.norlano.micafaculty.R.layout.activity_login);
    }
}
