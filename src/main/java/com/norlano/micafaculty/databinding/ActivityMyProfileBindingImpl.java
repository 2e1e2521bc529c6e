/*
 * Implements the profile layout binding: it locates 48 views of activity_my_profile once, keeps a
 * dirty-bit word recording which bound variables changed, and on each executeBindings pass copies
 * ProfileData values into the text views, sets six rows VISIBLE or GONE and loads the user image.
 * Setting the model or either listener marks a bit and requests a rebind, while the view model and
 * data setters only store their value. Five click callbacks, created in the constructor and
 * attached on the first full pass, all funnel into _internalCallbackOnClick, which dispatches on a
 * numeric source id to the click handler or the item click listener. mDirtyFlags is read and
 * written only inside synchronized(this) blocks.
 */
package com.norlano.micafaculty.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.utility.Utils;

/**
 * Acts as the Listener for the OnClickListener instances created in the constructor;
 * _internalCallbackOnClick is the method that interface requires, and its sourceId values 1 to 5
 * match the ids passed when those listeners are built.
 */
public class ActivityMyProfileBindingImpl extends ActivityMyProfileBinding implements com.norlano.micafaculty.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 36 to 47 of the bindings array for views found by id only; slots 0 to
     * 35 hold the views that have bound text, visibility, images or listeners and are found by
     * mapBindings without this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example R.id.toolbar lands in slot 36, which the private constructor casts to
        // Toolbar and passes as the toolbar argument; changing a slot number here needs the same
        // change in that constructor.
        sViewsWithIds.put(R.id.toolbar, 36);
        sViewsWithIds.put(R.id.lnr_display, 37);
        sViewsWithIds.put(R.id.tv_user_qualifications, 38);
        sViewsWithIds.put(R.id.lin_address, 39);
        sViewsWithIds.put(R.id.lin_country, 40);
        sViewsWithIds.put(R.id.lin_state, 41);
        sViewsWithIds.put(R.id.lin_city, 42);
        sViewsWithIds.put(R.id.lin_pin, 43);
        sViewsWithIds.put(R.id.lin_industrial_detail, 44);
        sViewsWithIds.put(R.id.lin_type, 45);
        sViewsWithIds.put(R.id.lnr_edit, 46);
        sViewsWithIds.put(R.id.lin_bottom_materials, 47);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Five click listeners, one per clickable view; the numeric suffix does not match the source
     * id, e.g. mCallback14 carries id 1 and is attached to imgEditProfile.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Builds the binding over an inflated root: mapBindings walks root and fills a 48-slot array,
     * one slot per view the binding knows, which the private constructor then unpacks.
     */
    public ActivityMyProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * The order of the casts must follow the base constructor's parameter list, and each index is
     * the slot mapBindings assigned to that view.
     */
    private ActivityMyProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because onFieldChange observes nothing; e.g. bindings[35] becomes
        // btnsave and bindings[1] becomes imgUser.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[35]
            , (android.widget.EditText) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[34]
            , (android.widget.ImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[46]
            , (android.support.v7.widget.Toolbar) bindings[36]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[38]
            );
        // Resets the tag of each view that mapBindings located through its layout tag; views found
        // through sViewsWithIds, such as linAddress or tvUserQualifications, are left alone.
        this.btnsave.setTag(null);
        this.edAddress.setTag(null);
        this.edBirthdate.setTag(null);
        this.edCity.setTag(null);
        this.edContactno.setTag(null);
        this.edCountry.setTag(null);
        this.edIndustrialDetails.setTag(null);
        this.edPincode.setTag(null);
        this.edQualification.setTag(null);
        this.edState.setTag(null);
        this.edType.setTag(null);
        this.imgEditProfile.setTag(null);
        this.imgUser.setTag(null);
        this.imgUserEdit.setTag(null);
        this.ivProfile.setTag(null);
        this.linBatch.setTag(null);
        this.linBgroup.setTag(null);
        this.linContactNo.setTag(null);
        this.linDob.setTag(null);
        this.linEmail.setTag(null);
        this.linQualification.setTag(null);
        // Slot 0 is the root LinearLayout; it has no public field and is held only in this private
        // one.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvBatch.setTag(null);
        this.tvBgroup.setTag(null);
        this.tvCity.setTag(null);
        this.tvContactNo.setTag(null);
        this.tvCountry.setTag(null);
        this.tvDob.setTag(null);
        this.tvEmail.setTag(null);
        this.tvIndustrialDetail.setTag(null);
        this.tvPin.setTag(null);
        this.tvQualification.setTag(null);
        this.tvState.setTag(null);
        this.tvType.setTag(null);
        this.tvUserName.setTag(null);
        // Stores this binding on the root view so that a later DataBindingUtil lookup on the same
        // root returns this instance instead of mapping the views again.
        setRootTag(root);
        // listeners
        mCallback15 = new com.norlano.micafaculty.generated.callback.OnClickListener(this, 2);
        // Ids 1 to 5 are the sourceId values _internalCallbackOnClick switches on; executeBindings
        // attaches these listeners only when bit 0x20 is set, which the invalidateAll call below
        // guarantees for the first pass.
        mCallback16 = new com.norlano.micafaculty.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.norlano.micafaculty.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.norlano.micafaculty.generated.callback.OnClickListener(this, 4);
        mCallback18 = new com.norlano.micafaculty.generated.callback.OnClickListener(this, 5);
        // Makes the first pass attach the listeners and read the model even though no setter has
        // run yet.
        invalidateAll();
    }

    /**
     * Assigns 0x20 rather than OR-ing it, so pending bits are replaced; 0x20 alone already makes
     * executeBindings take both the listener branch and the model branch (0x20 & 0x24 is
     * non-zero), and bits 0x1 and 0x10 change no view, so no update is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings rather than running it now; the views update on the next frame
        // or on an explicit executePendingBindings.
        requestRebind();
    }

    /**
     * True while any bit is set, including bits 0x1 and 0x10 that lead to no view change.
     */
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
     * Routes numeric variable ids to the typed setters and returns false for any other id, telling
     * the caller this layout has no such variable; a value of the wrong type for a known id throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setClickHandler((com.norlano.micafaculty.utility.interfaces.OnClickHandlerInterface) variable);
        }
        else if (5 == variableId) {
            setViewmodel((com.norlano.micafaculty.viewmodel.ProfileViewModel) variable);
        }
        else if (13 == variableId) {
            setModel((com.norlano.micafaculty.model.ProfileData) variable);
        }
        else if (3 == variableId) {
            setData((com.norlano.micafaculty.view.activity.MyProfile) variable);
        }
        else if (10 == variableId) {
            setItemClickListener((com.norlano.micafaculty.utility.interfaces.CustomClickListenerView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1 and notifies observers of property 6; executeBindings has no branch for 0x1,
     * so the rebind changes no view and the new handler is simply read on the next click.
     */
    public void setClickHandler(@Nullable com.norlano.micafaculty.utility.interfaces.OnClickHandlerInterface ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit, no notification, no rebind.
     */
    public void setViewmodel(@Nullable com.norlano.micafaculty.viewmodel.ProfileViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }
    /**
     * Bit 0x4 lies inside the 0x24 mask, so the next pass rereads every model field, and outside
     * 0x20, so listeners are not reattached. Example: mDirtyFlags 0 becomes 0x4, and
     * executeBindings sees 0x4 & 0x24 = 0x4.
     */
    public void setModel(@Nullable com.norlano.micafaculty.model.ProfileData Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Like setViewmodel, it stores the value only.
     */
    public void setData(@Nullable com.norlano.micafaculty.view.activity.MyProfile Data) {
        this.mData = Data;
    }
    /**
     * Marks bit 0x10, which no branch of executeBindings tests; the listener is read fresh at
     * click time.
     */
    public void setItemClickListener(@Nullable com.norlano.micafaculty.utility.interfaces.CustomClickListenerView ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Always returns false: the binding registers no observable fields, matching the 0 passed as
     * local field count, so changes made inside a ProfileData object reach the views only through
     * another setModel or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    /**
     * Runs one rebind pass from a snapshot of the dirty bits: bit 0x20 attaches listeners, and bit
     * 0x20 or 0x4 refreshes all model-driven views at once, with no per-field tracking.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a setter that runs during this pass sets
        // fresh bits and schedules another pass instead of having its bit cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelImage = null;
        int linBatchVISIBLEGONE = 0;
        java.lang.String modelType = null;
        java.lang.String modelBirthDate = null;
        com.norlano.micafaculty.utility.interfaces.OnClickHandlerInterface clickHandler = mClickHandler;
        boolean androidTextUtilsIsEmptyLinBgroupModelBloodGroup = false;
        java.lang.String modelAddress = null;
        com.norlano.micafaculty.model.ProfileData model = mModel;
        int linBgroupVISIBLEGONE = 0;
        java.lang.String modelBloodGroup = null;
        java.lang.String modelBatchName = null;
        boolean androidTextUtilsIsEmptyModelBatchName = false;
        boolean androidTextUtilsIsEmptyModelBirthDate = false;
        boolean androidTextUtilsIsEmptyLinQualificationModelQualification = false;
        boolean androidTextUtilsIsEmptyModelMobileNo = false;
        int linContactNoVISIBLEGONE = 0;
        java.lang.String modelMobileNo = null;
        com.norlano.micafaculty.utility.interfaces.CustomClickListenerView itemClickListener = mItemClickListener;
        java.lang.String modelState = null;
        java.lang.String modelQualification = null;
        java.lang.String modelCountry = null;
        java.lang.String modelCity = null;
        java.lang.String modelEmail = null;
        java.lang.String modelIndustryDetail = null;
        java.lang.String modelPincode = null;
        int linDobVISIBLEGONE = 0;
        java.lang.String modelName = null;
        int linEmailVISIBLEGONE = 0;
        boolean androidTextUtilsIsEmptyModelEmail = false;
        int linQualificationVISIBLEGONE = 0;

        // Mask 0x24 combines the full-invalidate bit 0x20 and the model bit 0x4.
        if ((dirtyFlags & 0x24L) != 0) {



                // With a null model every string stays null, and each visibility is computed from
                // Utils.isValidString(null).
                if (model != null) {
                    // read model.image
                    modelImage = model.getImage();
                    // read model.type
                    modelType = model.getType();
                    // read model.city
                    modelCity = model.getCity();
                    // read model.birthDate
                    modelBirthDate = model.getBirthDate();
                    // read model.batchName
                    modelBatchName = model.getBatchName();
                    // read model.bloodGroup
                    modelBloodGroup = model.getBloodGroup();
                    // read model.mobileNo
                    modelMobileNo = model.getMobileNo();
                    // read model.state
                    modelState = model.getState();
                    // read model.country
                    modelCountry = model.getCountry();
                    // read model.qualification
                    modelQualification = model.getQualification();
                    // read model.address
                    modelAddress = model.getAddress();
                    // read model.email
                    modelEmail = model.getEmail();
                    // read model.industryDetail
                    modelIndustryDetail = model.getIndustryDetail();
                    // read model.pincode
                    modelPincode = model.getPincode();
                    // read model.name
                    modelName = model.getName();
                }


                // read Utils.isValidString(model.birthDate)
                androidTextUtilsIsEmptyModelBirthDate = Utils.isValidString(modelBirthDate);
                // read Utils.isValidString(model.batchName)
                androidTextUtilsIsEmptyModelBatchName = Utils.isValidString(modelBatchName);
                // read Utils.isValidString(model.bloodGroup)
                androidTextUtilsIsEmptyLinBgroupModelBloodGroup = Utils.isValidString(modelBloodGroup);
                // read Utils.isValidString(model.mobileNo)
                androidTextUtilsIsEmptyModelMobileNo = Utils.isValidString(modelMobileNo);
                // read Utils.isValidString(model.qualification)
                androidTextUtilsIsEmptyLinQualificationModelQualification = Utils.isValidString(modelQualification);
                // read Utils.isValidString(model.email)
                androidTextUtilsIsEmptyModelEmail = Utils.isValidString(modelEmail);
            if((dirtyFlags & 0x24L) != 0) {
                if(androidTextUtilsIsEmptyModelBirthDate) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(androidTextUtilsIsEmptyModelBatchName) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(androidTextUtilsIsEmptyLinBgroupModelBloodGroup) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(androidTextUtilsIsEmptyModelMobileNo) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(androidTextUtilsIsEmptyLinQualificationModelQualification) {
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(androidTextUtilsIsEmptyModelEmail) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read Utils.isValidString(model.birthDate) ? View.VISIBLE : View.GONE
                linDobVISIBLEGONE = ((androidTextUtilsIsEmptyModelBirthDate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Utils.isValidString(model.batchName) ? View.VISIBLE : View.GONE
                linBatchVISIBLEGONE = ((androidTextUtilsIsEmptyModelBatchName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Utils.isValidString(model.bloodGroup) ? View.VISIBLE : View.GONE
                linBgroupVISIBLEGONE = ((androidTextUtilsIsEmptyLinBgroupModelBloodGroup) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Utils.isValidString(model.mobileNo) ? View.VISIBLE : View.GONE
                linContactNoVISIBLEGONE = ((androidTextUtilsIsEmptyModelMobileNo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Utils.isValidString(model.qualification) ? View.VISIBLE : View.GONE
                linQualificationVISIBLEGONE = ((androidTextUtilsIsEmptyLinQualificationModelQualification) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Utils.isValidString(model.email) ?  View.VISIBLE : View.GONE
                linEmailVISIBLEGONE = ((androidTextUtilsIsEmptyModelEmail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Only a full invalidate attaches listeners; the callback fields are final, so attaching
        // them once keeps them in place.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnsave.setOnClickListener(mCallback18);
            this.edBirthdate.setOnClickListener(mCallback17);
            this.imgEditProfile.setOnClickListener(mCallback14);
            this.imgUserEdit.setOnClickListener(mCallback15);
            this.ivProfile.setOnClickListener(mCallback16);
        }
        // All model-driven views are written together, including those whose values did not
        // change.
        if ((dirtyFlags & 0x24L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.edAddress, modelAddress);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.edBirthdate, modelBirthDate);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.edCity, modelCity);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.edContactno, modelMobileNo);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.edCountry, modelCountry);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.edIndustrialDetails, modelIndustryDetail);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.edPincode, modelPincode);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.edQualification, modelQualification);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.edState, modelState);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.edType, modelType);
                // The image string goes to Utils.loadImage for imgUser only; imgUserEdit and
                // ivProfile get listeners but no image here.
                com.norlano.micafaculty.utility.Utils.loadImage(this.imgUser, modelImage);
                // Despite the androidTextUtilsIsEmpty local names, these values come from
                // Utils.isValidString: true gives VISIBLE, false gives GONE. Example: if
                // isValidString(model.email) is false, linEmail becomes GONE while tvEmail still
                // receives the same value.
                this.linBatch.setVisibility(linBatchVISIBLEGONE);
                this.linBgroup.setVisibility(linBgroupVISIBLEGONE);
                this.linContactNo.setVisibility(linContactNoVISIBLEGONE);
                this.linDob.setVisibility(linDobVISIBLEGONE);
                this.linEmail.setVisibility(linEmailVISIBLEGONE);
                this.linQualification.setVisibility(linQualificationVISIBLEGONE);
                // The text views mirror the ed fields above: address, city, contact number,
                // country, industry detail, pincode, qualification, state, type and birth date
                // each go to both an ed view and a tv view.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, modelAddress);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBatch, modelBatchName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBgroup, modelBloodGroup);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, modelCity);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactNo, modelMobileNo);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountry, modelCountry);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDob, modelBirthDate);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, modelEmail);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndustrialDetail, modelIndustryDetail);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPin, modelPincode);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvQualification, modelQualification);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, modelState);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, modelType);
                // Name, batch, blood group and email appear only in tv views, since no ed field
                // receives them.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, modelName);
        }
    }

    /**
     * Single entry point for all five click listeners; sourceId picks the target, and the fields
     * are read once so a single click works with one set of values.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.norlano.micafaculty.model.ProfileData model = mModel;
        com.norlano.micafaculty.utility.interfaces.OnClickHandlerInterface clickHandler = mClickHandler;
        boolean clickHandlerJavaLangObjectNull = false;
        boolean clickHandlerJavaLangObjectNull1 = false;
        boolean clickHandlerJavaLangObjectNull2 = false;
        boolean clickHandlerJavaLangObjectNull3 = false;
        com.norlano.micafaculty.utility.interfaces.CustomClickListenerView itemClickListener = mItemClickListener;
        boolean itemClickListenerJavaLangObjectNull = false;



        // Ids 1, 2, 3 and 5 (imgEditProfile, imgUserEdit, ivProfile, btnsave) call
        // clickHandler.onClick with the clicked view; id 4 (edBirthdate) calls
        // itemClickListener.buttonClicked with the model. A null target makes the click do
        // nothing, and an id outside 1 to 5 matches no case.
        switch(sourceId) {
            case 1: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull1 = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull1) {


                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull2 = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull2) {


                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            // Passes the model captured at click time, which is null if setModel was never called
            // or was given null.
            case 4: {
                // itemClickListener != null
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {




                    itemClickListener.buttonClicked(model);
                }
                break;
            }
            case 5: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull3 = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull3) {


                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
