/*
 * Connects the login-with-mobile screen to its variables. The constructor maps the view tree into
 * a 15-slot array, keeps the views that have no public field, builds five listener objects and
 * invalidates everything. Setters and the observable country field OR bits into mDirtyFlags and
 * request a rebind; executeBindings then takes and clears those bits under the lock and updates
 * only the views whose bits are set. Text and click events come back through the two
 * _internalCallback methods, whose source id picks the MobileViewModel or activity method to call.
 * The login button instead uses OnClickListenerImpl, re-pointed at the current view model on each
 * rebind.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.norlano.micafaculty.R;

public class ActivityLoginWithMobileBindingImpl extends ActivityLoginWithMobileBinding implements com.norlano.micafaculty.generated.callback.AfterTextChanged.Listener, com.norlano.micafaculty.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots past the bound views at
        // 0 to 12: toolbar at 13, login_frame at 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.login_frame, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    @NonNull
    private final android.support.v7.widget.CardView mboundView3;
    @NonNull
    private final android.support.v7.widget.CardView mboundView6;
    @NonNull
    private final android.support.v7.widget.CardView mboundView8;
    // listeners
    private OnClickListenerImpl mMobileViewModelLoginWithMobileAndroidViewViewOnClickListener;
    /**
     * Each callback carries a source id that tells the shared callback methods which view fired: 1
     * country picker click, 2 mobile text, 3 email text, 4 password text, 5 terms text click.
     */
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback49;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public ActivityLoginWithMobileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 15 views: bound views found by their tags,
        // and the two id-only views by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLoginWithMobileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observer slot used for the country
        // ObservableField; each index must match the slot mapBindings assigned, e.g. button at 10
        // and edtPass at 9.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.FrameLayout) bindings[14]
            , (android.support.v7.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tag each bound view carried so mapBindings could find it; from here on the
        // views are reached through fields.
        this.button.setTag(null);
        this.edtEmail.setTag(null);
        this.edtMobile.setTag(null);
        this.edtPass.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.support.v7.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.support.v7.widget.CardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.support.v7.widget.CardView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCountryPicker.setTag(null);
        this.txtForgotpass.setTag(null);
        this.txtTandC.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can find the binding again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback49 = new com.norlano.micafaculty.generated.callback.AfterTextChanged(this, 4);
        mCallback47 = new com.norlano.micafaculty.generated.callback.AfterTextChanged(this, 2);
        mCallback50 = new com.norlano.micafaculty.generated.callback.OnClickListener(this, 5);
        mCallback48 = new com.norlano.micafaculty.generated.callback.AfterTextChanged(this, 3);
        mCallback46 = new com.norlano.micafaculty.generated.callback.OnClickListener(this, 1);
        // Runs last, so the first executeBindings sees every view field and listener already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit and replaces the all-ones initial value. It is the
                // only bit that installs the text watchers and the country and terms click
                // listeners. It also lies inside the 0x14 and 0x15 masks, so one pass sets every
                // view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a setter or field change has not yet been applied
            // by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setActivity((com.norlano.micafaculty.view.activity.LoginWithMobile) variable);
        }
        else if (11 == variableId) {
            setMobileViewModel((com.norlano.micafaculty.viewmodel.MobileViewModel) variable);
        }
        else if (9 == variableId) {
            setLoginviewmodel((com.norlano.micafaculty.viewmodel.LoginViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.norlano.micafaculty.view.activity.LoginWithMobile Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 is in none of the masks executeBindings checks, because the activity is only
            // read inside the terms-click callback, at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setMobileViewModel(@Nullable com.norlano.micafaculty.viewmodel.MobileViewModel MobileViewModel) {
        this.mMobileViewModel = MobileViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside both the 0x14 and 0x15 masks, so a new view model refreshes
            // texts, visibilities, the button listener and the country text; notifyPropertyChanged
            // then informs observers of this binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setLoginviewmodel(@Nullable com.norlano.micafaculty.viewmodel.LoginViewmodel loginviewmodel) {
        // Only stores the value, setting no dirty bit; executeBindings reads nothing from
        // mLoginviewmodel.
        this.mLoginviewmodel = loginviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the country ObservableField registered in executeBindings; no other
        // slot is registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMobileViewModelCountry((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMobileViewModelCountry(ObservableField<java.lang.String> MobileViewModelCountry, int fieldId) {
        // field id 0 means "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mLoginviewmodelTxtForgetText = null;
        java.lang.String mobileViewModelTitleText = null;
        com.norlano.micafaculty.viewmodel.MobileViewModel MobileViewModel = mMobileViewModel;
        // Defaults used when there is no view model: isForgotPassword stays false, and the texts
        // and listener stay null.
        int loginviewmodelOtpFrameVISIBLELoginviewmodelLoginFrameVISIBLE0LoginviewmodelOtpFrameVISIBLEGONE = 0;
        int loginviewmodelTvSignUpVISIBLELoginviewmodelLoginFrameVISIBLE0LoginviewmodelTvSignUpVISIBLEGONE = 0;
        com.norlano.micafaculty.databinding.ActivityLoginWithMobileBindingImpl.OnClickListenerImpl mMobileViewModelLoginWithMobileAndroidViewViewOnClickListener = null;
        boolean mobileViewModelIsForgotPassword = false;
        java.lang.String mMobileViewModelCountry = null;
        ObservableField<java.lang.String> MobileViewModelCountry = null;

        // 0x15 covers a full rebind, a new view model and a country change; 0x14 leaves out the
        // country bit, so a country-only change (0x1) skips the button, title and visibility work.
        if ((dirtyFlags & 0x15L) != 0) {

            if ((dirtyFlags & 0x14L) != 0) {

                // With a view model, the cached OnClickListenerImpl is pointed at it and
                // isForgotPassword is read; with null both keep their defaults, so the button's
                // click listener is cleared.
                if (MobileViewModel != null) {
                    // read mobileViewModel::loginWithMobile
                    mMobileViewModelLoginWithMobileAndroidViewViewOnClickListener = (((this.mMobileViewModelLoginWithMobileAndroidViewViewOnClickListener == null) ? (this.mMobileViewModelLoginWithMobileAndroidViewViewOnClickListener = new com.norlano.micafaculty.databinding.ActivityLoginWithMobileBindingImpl.OnClickListenerImpl()) : this.mMobileViewModelLoginWithMobileAndroidViewViewOnClickListener).setValue(MobileViewModel));
                    // read mobileViewModel.isForgotPassword
                    mobileViewModelIsForgotPassword = MobileViewModel.isForgotPassword;
                }
                // These bits go only into the local copy and record which branch of
                // isForgotPassword was taken.
                if((dirtyFlags & 0x14L) != 0) {
                    if(mobileViewModelIsForgotPassword) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }

                    // Example: isForgotPassword true gives GONE for the frame at slot 11 and the
                    // cards at 3 and 8, VISIBLE for the card at 6 and txtForgotpass,
                    // reset_password on the button and txt_forgot_password as title; false
                    // reverses the visibilities and uses txt_login_btn and txt_add_mobile.
                    loginviewmodelOtpFrameVISIBLELoginviewmodelLoginFrameVISIBLE0LoginviewmodelOtpFrameVISIBLEGONE = mobileViewModelIsForgotPassword ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read mobileViewModel.isForgotPassword ? @string/reset_password : @string/txt_login_btn
                    mLoginviewmodelTxtForgetText = ((mobileViewModelIsForgotPassword) ? (button.getResources().getString(R.string.reset_password)) : (button.getResources().getString(R.string.txt_login_btn)));
                    loginviewmodelTvSignUpVISIBLELoginviewmodelLoginFrameVISIBLE0LoginviewmodelTvSignUpVISIBLEGONE = mobileViewModelIsForgotPassword ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read mobileViewModel.isForgotPassword ? @string/txt_forgot_password : @string/txt_add_mobile
                    mobileViewModelTitleText = ((mobileViewModelIsForgotPassword) ? (mboundView1.getResources().getString(R.string.txt_forgot_password)) : (mboundView1.getResources().getString(R.string.txt_add_mobile)));
            }
                // Country is read whenever any bit in 0x15 is set, including a country-only
                // change.
                if (MobileViewModel != null) {
                    // read mobileViewModel.country
                    MobileViewModelCountry = MobileViewModel.country;
                }
                // Moves the observer in local slot 0 to the current country field, or removes it
                // when the field is null, so set calls on a replaced field no longer reach
                // onFieldChange.
                updateRegistration(0, MobileViewModelCountry);


                // With no field, the country text stays null and the picker text is cleared below.
                if (MobileViewModelCountry != null) {
                    // read mobileViewModel.country.get()
                    mMobileViewModelCountry = MobileViewModelCountry.get();
                }
        }
        // Applies the values computed above; a null listener removes the button's click handler.
        if ((dirtyFlags & 0x14L) != 0) {

            this.button.setOnClickListener(mMobileViewModelLoginWithMobileAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.button, mLoginviewmodelTxtForgetText);
            TextViewBindingAdapter.setText(this.mboundView1, mobileViewModelTitleText);
            this.mboundView11.setVisibility(loginviewmodelOtpFrameVISIBLELoginviewmodelLoginFrameVISIBLE0LoginviewmodelOtpFrameVISIBLEGONE);
            this.mboundView3.setVisibility(loginviewmodelOtpFrameVISIBLELoginviewmodelLoginFrameVISIBLE0LoginviewmodelOtpFrameVISIBLEGONE);
            this.mboundView6.setVisibility(loginviewmodelTvSignUpVISIBLELoginviewmodelLoginFrameVISIBLE0LoginviewmodelTvSignUpVISIBLEGONE);
            this.mboundView8.setVisibility(loginviewmodelOtpFrameVISIBLELoginviewmodelLoginFrameVISIBLE0LoginviewmodelOtpFrameVISIBLEGONE);
            this.txtForgotpass.setVisibility(loginviewmodelTvSignUpVISIBLELoginviewmodelLoginFrameVISIBLE0LoginviewmodelTvSignUpVISIBLEGONE);
        }
        // Installed only on a full rebind, because these listeners read mMobileViewModel and
        // mActivity when an event fires and need no reinstalling when those variables change.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.edtEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)mCallback48, (InverseBindingListener)null);
            TextViewBindingAdapter.setTextWatcher(this.edtMobile, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)mCallback47, (InverseBindingListener)null);
            TextViewBindingAdapter.setTextWatcher(this.edtPass, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)mCallback49, (InverseBindingListener)null);
            this.tvCountryPicker.setOnClickListener(mCallback46);
            this.txtTandC.setOnClickListener(mCallback50);
        }
        // Also runs for a country-only change: country.set(...) yields bit 0x1, and this setText
        // is the only view update in that pass.
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.tvCountryPicker, mMobileViewModelCountry);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // Source 4 is the password field, 2 the mobile field, 3 the email field. Each case reads
        // mMobileViewModel once into a local, so the null check and the call use the same object
        // even if the setter runs in between. With no view model the edit is dropped.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // mobileViewModel
                com.norlano.micafaculty.viewmodel.MobileViewModel mobileViewModel1 = mMobileViewModel;
                // mobileViewModel != null
                boolean mobileViewModel1JavaLangObjectNull = false;


                mobileViewModel1JavaLangObjectNull = (mobileViewModel1) != (null);
                if (mobileViewModel1JavaLangObjectNull) {




                    mobileViewModel1.addTextWatcherPassword(((android.text.Editable) callbackArg_0));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mobileViewModel
                com.norlano.micafaculty.viewmodel.MobileViewModel mobileViewModel2 = mMobileViewModel;
                // mobileViewModel != null
                boolean mobileViewModel2JavaLangObjectNull = false;


                mobileViewModel2JavaLangObjectNull = (mobileViewModel2) != (null);
                if (mobileViewModel2JavaLangObjectNull) {




                    mobileViewModel2.addTextWatcher(((android.text.Editable) callbackArg_0));
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // mobileViewModel
                com.norlano.micafaculty.viewmodel.MobileViewModel mobileViewModel3 = mMobileViewModel;
                // mobileViewModel != null
                boolean mobileViewModel3JavaLangObjectNull = false;


                mobileViewModel3JavaLangObjectNull = (mobileViewModel3) != (null);
                if (mobileViewModel3JavaLangObjectNull) {




                    mobileViewModel3.addTextWatcherEmail(((android.text.Editable) callbackArg_0));
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 5 from txtTandC goes to the activity's onClick, and 1 from tvCountryPicker goes
        // to OpenCountryPicker; a null target drops the click.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // activity
                com.norlano.micafaculty.view.activity.LoginWithMobile activity2 = mActivity;
                // activity != null
                boolean activity2JavaLangObjectNull = false;


                activity2JavaLangObjectNull = (activity2) != (null);
                if (activity2JavaLangObjectNull) {




                    activity2.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // MobileViewModel != null
                boolean MobileViewModel1JavaLangObjectNull = false;
                // MobileViewModel
                com.norlano.micafaculty.viewmodel.MobileViewModel MobileViewModel1 = mMobileViewModel;


                MobileViewModel1JavaLangObjectNull = (MobileViewModel1) != (null);
                if (MobileViewModel1JavaLangObjectNull) {



                    MobileViewModel1.OpenCountryPicker(callbackArg_0);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of the login button's click, re-pointed at the current view model on each rebind
         * that includes bit 0x4 or 0x10.
         */
        private com.norlano.micafaculty.viewmodel.MobileViewModel value;
        public OnClickListenerImpl setValue(com.norlano.micafaculty.viewmodel.MobileViewModel value) {
            this.value = value;
            // Returning null for a null value makes executeBindings clear the button's listener
            // rather than install one whose onClick would dereference null.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.loginWithMobile(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
