/*
 * Keeps the activity_otp views in step with an OtpActivity: the mobile-number text follows the
 * activity's observable mobileNumber, and the submit button forwards clicks to the activity.
 * Changes arrive by two routes: setOtp for a new activity, and onFieldChange for an update of the
 * registered observable. Both set bits in mDirtyFlags and ask for a rebind. executeBindings then
 * takes and clears the bits under the lock, and touches only the views whose inputs those bits
 * cover.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.norlano.micafaculty.R;

/**
 * Binds activity_otp to an OtpActivity: the number text follows otp.mobileNumber and the submit
 * button calls otp.SubmitOtp. Dirty bits are 0x1 when the number field changes, 0x2 when the
 * activity is set and 0x4 for everything.
 */
public class ActivityOtpBindingImpl extends ActivityOtpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 10 are views referenced only by id. Slots 0 to 2 (root, number text, submit
        // button) are found through binding tags instead. That is why they are absent here and why
        // the constructor clears their tags.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ed1, 4);
        sViewsWithIds.put(R.id.ed2, 5);
        sViewsWithIds.put(R.id.ed3, 6);
        sViewsWithIds.put(R.id.ed4, 7);
        sViewsWithIds.put(R.id.ed5, 8);
        sViewsWithIds.put(R.id.ed6, 9);
        sViewsWithIds.put(R.id.tv_timer, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mOtpSubmitOtpAndroidViewViewOnClickListener;

    public ActivityOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, because exactly one observable, otp.mobileNumber, is watched under
        // local id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.support.v7.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        this.btnSubmit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMobileNumber.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id this binding uses for the otp variable, both here and in
        // notifyPropertyChanged. Any other id returns false, telling the caller the variable is
        // not part of this layout.
        if (7 == variableId) {
            setOtp((com.norlano.micafaculty.view.activity.OtpActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOtp(@Nullable com.norlano.micafaculty.view.activity.OtpActivity Otp) {
        // The field is stored before the bit is set, so a rebind already scheduled sees the new
        // activity. Bit 0x2 makes the next pass re-read mobileNumber and rebuild the click
        // listener.
        this.mOtp = Otp;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOtpMobileNumber((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what ObservableField.set reports for a value change, and it sets 0x1 so only
     * the text is refreshed. Other ids are ignored and return false.
     */
    private boolean onChangeOtpMobileNumber(ObservableField<java.lang.String> OtpMobileNumber, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mOtp is read once, so the whole pass works with one activity even if setOtp runs again
        // meanwhile.
        com.norlano.micafaculty.view.activity.OtpActivity otp = mOtp;
        java.lang.String otpMobileNumberGet = null;
        android.databinding.ObservableField<java.lang.String> otpMobileNumber = null;
        com.norlano.micafaculty.databinding.ActivityOtpBindingImpl.OnClickListenerImpl mOtpSubmitOtpAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (otp != null) {
                    // read otp.mobileNumber
                    otpMobileNumber = otp.mobileNumber;
                }
                // Runs even when otp or its field is null. Registering null drops the listener on
                // the previous observable, so a replaced activity stops driving this view.
                updateRegistration(0, otpMobileNumber);


                if (otpMobileNumber != null) {
                    // read otp.mobileNumber.get()
                    otpMobileNumberGet = otpMobileNumber.get();
                }
            // Only bits 0x2 and 0x4 rebuild the listener, so a bare mobileNumber change (0x1)
            // leaves the button untouched. Example: after setOtp, dirtyFlags is 0x2, and 0x2 & 0x6
            // is nonzero, so the listener and the text are both refreshed.
            if ((dirtyFlags & 0x6L) != 0) {

                    // The listener object is created once and reused with the new activity. When
                    // otp is null the local stays null, so the button ends up with no click
                    // listener.
                    if (otp != null) {
                        // read otp::SubmitOtp
                        mOtpSubmitOtpAndroidViewViewOnClickListener = (((this.mOtpSubmitOtpAndroidViewViewOnClickListener == null) ? (this.mOtpSubmitOtpAndroidViewViewOnClickListener = new OnClickListenerImpl()) : this.mOtpSubmitOtpAndroidViewViewOnClickListener).setValue(otp));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.btnSubmit.setOnClickListener(mOtpSubmitOtpAndroidViewViewOnClickListener);
        }
        // Refreshed on any of the three bits. With no activity or no observable,
        // otpMobileNumberGet stays null and the text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvMobileNumber, otpMobileNumberGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.norlano.micafaculty.view.activity.OtpActivity value;
        /**
         * Returning null for a null activity lets the caller install no listener rather than one
         * whose onClick would call through null.
         */
        public OnClickListenerImpl setValue(com.norlano.micafaculty.view.activity.OtpActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to SubmitOtp of the activity given to setValue.
            this.value.SubmitOtp(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): otp.mobileNumber
        flag 1 (0x2L): otp
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
