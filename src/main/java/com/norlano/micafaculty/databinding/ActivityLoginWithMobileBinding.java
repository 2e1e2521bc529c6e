/*
 * Declares the typed view holder for the activity_login_with_mobile layout. Final fields expose
 * nine views by id, and three @Bindable variables hold the two view models and the owning
 * activity. Every static inflate and bind method passes this same layout resource to
 * DataBindingUtil, which returns the concrete binding for it. The setters are abstract, so that
 * subclass decides how a new value schedules a rebind. The getters return whatever was last
 * stored, or null before any setter has run.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norlano.micafaculty.view.activity.LoginWithMobile;
import com.norlano.micafaculty.viewmodel.LoginViewmodel;
import com.norlano.micafaculty.viewmodel.MobileViewModel;

public abstract class ActivityLoginWithMobileBinding extends ViewDataBinding {


    /**
     * Variables read by the layout's expressions; protected so the subclass setters can store
     * them, and each getter below simply returns its field.
     */
    @Bindable
    protected MobileViewModel mMobileViewModel;
    @Bindable
    protected LoginViewmodel mLoginviewmodel;
    @Bindable
    protected LoginWithMobile mActivity;
    @NonNull
    public final Button button;
    @NonNull
    public final EditText edtEmail;
    @NonNull
    public final EditText edtMobile;
    @NonNull
    public final EditText edtPass;
    @NonNull
    public final FrameLayout loginFrame;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvCountryPicker;
    @NonNull
    public final TextView txtForgotpass;
    @NonNull
    public final TextView txtTandC;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass may register
     * listeners for; the views are stored exactly as passed, in parameter order.
     */
    protected ActivityLoginWithMobileBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button button, EditText edtEmail, EditText edtMobile, EditText edtPass, FrameLayout loginFrame, Toolbar toolbar, TextView tvCountryPicker, TextView txtForgotpass, TextView txtTandC) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.edtEmail = edtEmail;
        this.edtMobile = edtMobile;
        this.edtPass = edtPass;
        this.loginFrame = loginFrame;
        this.toolbar = toolbar;
        this.tvCountryPicker = tvCountryPicker;
        this.txtForgotpass = txtForgotpass;
        this.txtTandC = txtTandC;
    }

    /**
     * Abstract so the implementation can mark its dirty state and schedule a rebind; null is
     * accepted and is what the getter returns until a value is set.
     */
    public abstract void setMobileViewModel(@Nullable MobileViewModel mobileViewModel);
    @Nullable
    public MobileViewModel getMobileViewModel() {
        return mMobileViewModel;
    }
    public abstract void setLoginviewmodel(@Nullable LoginViewmodel loginviewmodel);
    @Nullable
    public LoginViewmodel getLoginviewmodel() {
        return mLoginviewmodel;
    }
    public abstract void setActivity(@Nullable LoginWithMobile activity);
    @Nullable
    public LoginWithMobile getActivity() {
        return mActivity;
    }
    @NonNull
    public static ActivityLoginWithMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginWithMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLoginWithMobileBinding)DataBindingUtil.<ActivityLoginWithMobileBinding>inflate(inflater, com.norlano.micafaculty.R.layout.activity_login_with_mobile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginWithMobileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginWithMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLoginWithMobileBinding)DataBindingUtil.<ActivityLoginWithMobileBinding>inflate(inflater, com.norlano.micafaculty.R.layout.activity_login_with_mobile, null, false, bindingComponent);
    }
    /**
     * Binds to a view already inflated from activity_login_with_mobile instead of inflating a new
     * one, using the default component.
     */
    public static ActivityLoginWithMobileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginWithMobileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLoginWithMobileBinding)bind(bindingComponent, view, com.norlano.micafaculty.R.layout.activity_login_with_mobile);
    }

}
