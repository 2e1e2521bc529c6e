/*
 * Wires the login layout to a LoginViewmodel and a LoginActivity. Whenever the view model changes,
 * executeBindings attaches its click handlers to the login button, the forgot-password text and
 * the mobile-login text, and shows the HTML of its setText() on the mobile-login view. On a full
 * invalidation it also installs text watchers on the email and password fields and a click
 * listener on the terms view. Those three listeners route back through
 * _internalCallbackAfterTextChanged and _internalCallbackOnClick, which read the current variables
 * when an event fires. Dirty bits: 0x1 activity, 0x2 view model, 0x4 full invalidation.
 */
package com.norlano.micafaculty.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norlano.micafaculty.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.norlano.micafaculty.generated.callback.OnClickListener.Listener, com.norlano.micafaculty.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // login_frame has an id but no binding expressions, so it takes slot 7, after the root and
        // the six bound views in slots 0 to 6.
        sViewsWithIds.put(R.id.login_frame, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl1 mLoginviewmodelForgotPasswordAndroidViewViewOnClickListener;
    /**
     * Click adapters, one per view model method, are created on first use. Every later rebind
     * reuses them by swapping in the current view model through setValue.
     */
    private OnClickListenerImpl2 mLoginviewmodelOnLoginClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl mLoginviewmodelOpenLoginWithMobileAndroidViewViewOnClickListener;

    public ActivityLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array, slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is registered, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.support.v7.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.button.setTag(null);
        this.edtEmail.setTag(null);
        this.edtPass.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtForgotpass.setTag(null);
        this.txtMobilenumber.setTag(null);
        this.txtTandC.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.norlano.micafaculty.generated.callback.OnClickListener(this, 3);
        // The ids given here (1 for email, 2 for password, and 3 for the terms click listener
        // created just before) come back as sourceId in the _internalCallback methods.
        mCallback65 = new com.norlano.micafaculty.generated.callback.AfterTextChanged(this, 1);
        mCallback66 = new com.norlano.micafaculty.generated.callback.AfterTextChanged(this, 2);
        // The callbacks must exist before invalidateAll, because the first pass hands them to the
        // views.
        invalidateAll();
    }

    /**
     * Sets only 0x4, which both masks in executeBindings include (0x6 and 0x4), so the next pass
     * installs every listener and text.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 4 goes to setActivity and id 9 goes to setLoginviewmodel; any other id returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setActivity((com.norlano.micafaculty.view.activity.LoginActivity) variable);
        }
        else if (9 == variableId) {
            setLoginviewmodel((com.norlano.micafaculty.viewmodel.LoginViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x1 and requests a rebind, but no mask in executeBindings tests 0x1, so no view
     * changes. The new activity takes effect on the next terms click, because
     * _internalCallbackOnClick reads mActivity at that point.
     */
    @Override
    public void setActivity(@Nullable com.norlano.micafaculty.view.activity.LoginActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setLoginviewmodel(@Nullable com.norlano.micafaculty.viewmodel.LoginViewmodel Loginviewmodel) {
        this.mLoginviewmodel = Loginviewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlano.micafaculty.viewmodel.LoginViewmodel loginviewmodel = mLoginviewmodel;
        java.lang.String loginviewmodelSetText = null;
        OnClickListenerImpl loginviewmodelOpenLoginWithMobileAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 loginviewmodelForgotPasswordAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 loginviewmodelOnLoginClickedAndroidViewViewOnClickListener = null;
        android.text.Spanned htmlFromHtmlLoginviewmodelSetText = null;

        // 0x6 is 0x2 (new view model) | 0x4 (invalidateAll), so the view model's handlers and text
        // are refreshed in both cases.
        if ((dirtyFlags & 0x6L) != 0) {



                    // With a non-null view model, setValue returns the cached adapter now pointing
                    // at it. With null, the branches are skipped and the locals stay null, so the
                    // click listeners below are cleared.
                    if (loginviewmodel != null) {
                        // read loginviewmodel::openLoginWithMobile
                        loginviewmodelOpenLoginWithMobileAndroidViewViewOnClickListener = (((mLoginviewmodelOpenLoginWithMobileAndroidViewViewOnClickListener == null) ? (mLoginviewmodelOpenLoginWithMobileAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLoginviewmodelOpenLoginWithMobileAndroidViewViewOnClickListener).setValue(loginviewmodel));
                    }
                    if (loginviewmodel != null) {
                        // read loginviewmodel.setText()
                        loginviewmodelSetText = loginviewmodel.setText();
                    }
                    if (loginviewmodel != null) {
                        // read loginviewmodel::forgotPassword
                        loginviewmodelForgotPasswordAndroidViewViewOnClickListener = (((mLoginviewmodelForgotPasswordAndroidViewViewOnClickListener == null) ? (mLoginviewmodelForgotPasswordAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mLoginviewmodelForgotPasswordAndroidViewViewOnClickListener).setValue(loginviewmodel));
                    }
                    if (loginviewmodel != null) {
                        // read loginviewmodel::onLoginClicked
                        loginviewmodelOnLoginClickedAndroidViewViewOnClickListener = (((mLoginviewmodelOnLoginClickedAndroidViewViewOnClickListener == null) ? (mLoginviewmodelOnLoginClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mLoginviewmodelOnLoginClickedAndroidViewViewOnClickListener).setValue(loginviewmodel));
                    }


                    // read android.text.Html.fromHtml(loginviewmodel.setText())
                    htmlFromHtmlLoginviewmodelSetText = android.text.Html.fromHtml(loginviewmodelSetText);
        }
        // The mobile-login text is treated as HTML: the setText() result goes through
        // Html.fromHtml and is set as a Spanned.
        if ((dirtyFlags & 0x6L) != 0) {

            this.button.setOnClickListener(loginviewmodelOnLoginClickedAndroidViewViewOnClickListener);
            this.txtForgotpass.setOnClickListener(loginviewmodelForgotPasswordAndroidViewViewOnClickListener);
            this.txtMobilenumber.setOnClickListener(loginviewmodelOpenLoginWithMobileAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtMobilenumber, htmlFromHtmlLoginviewmodelSetText);
        }
        // Runs only on a full invalidation, because these listeners are fixed objects that look up
        // the view model or activity when they fire; replacing either needs no reinstall.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the after-text-changed slot is filled, so each edit of the email field calls
            // back with source id 1 and each edit of the password field with id 2.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmail, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback65, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPass, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback66, (android.databinding.InverseBindingListener)null);
            this.txtTandC.setOnClickListener(mCallback67);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View _viewArg) {
        // localize variables for thread safety
        // activity
        com.norlano.micafaculty.view.activity.LoginActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;


        // sourceId is not checked because mCallback67 is the only click callback. A terms click
        // while no activity is set does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.onClick(_viewArg);
        }
    }
    @Nullable
    private final com.norlano.micafaculty.generated.callback.OnClickListener mCallback67;
    @Nullable
    private final com.norlano.micafaculty.generated.callback.AfterTextChanged mCallback65;
    @Nullable
    private final com.norlano.micafaculty.generated.callback.AfterTextChanged mCallback66;


    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // Routes by the source id set in the constructor: 1 passes the email Editable to
        // getUserName, and 2 passes the password Editable to getPassword. If no view model is set,
        // the edit is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // loginviewmodel
                com.norlano.micafaculty.viewmodel.LoginViewmodel loginviewmodel = mLoginviewmodel;
                // loginviewmodel != null
                boolean loginviewmodelJavaLangObjectNull = false;


                loginviewmodelJavaLangObjectNull = (loginviewmodel) != (null);
                if (loginviewmodelJavaLangObjectNull) {




                    loginviewmodel.getUserName(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // loginviewmodel
                com.norlano.micafaculty.viewmodel.LoginViewmodel loginviewmodel = mLoginviewmodel;
                // loginviewmodel != null
                boolean loginviewmodelJavaLangObjectNull = false;


                loginviewmodelJavaLangObjectNull = (loginviewmodel) != (null);
                if (loginviewmodelJavaLangObjectNull) {




                    loginviewmodel.getPassword(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.norlano.micafaculty.viewmodel.LoginViewmodel value;
        /**
         * Returns null for a null value, so the adapter is attached to a view only while it holds
         * a view model that onClick can call.
         */
        public OnClickListenerImpl setValue(com.norlano.micafaculty.viewmodel.LoginViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openLoginWithMobile(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwarding clicks to forgotPassword.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.norlano.micafaculty.viewmodel.LoginViewmodel value;
        public OnClickListenerImpl1 setValue(com.norlano.micafaculty.viewmodel.LoginViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.forgotPassword(arg0); 
        }
    }
    /**
     * Same pattern again, forwarding clicks to onLoginClicked; this adapter is attached to the
     * login button.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.norlano.micafaculty.viewmodel.LoginViewmodel value;
        public OnClickListenerImpl2 setValue(com.norlano.micafaculty.viewmodel.LoginViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLoginClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): loginviewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
