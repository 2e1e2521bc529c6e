/*
 * Binds the edit-material layout to an EditMaterialActivity and a MaterialsViewModel. The
 * constructor maps the layout's 21 views into an array, passes the named views to the superclass
 * and keeps the rest locally, creates thirteen click callbacks, and marks everything dirty.
 * Setters and changes to the observed field OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes the flags, reads the view-model once, and updates only the view
 * groups whose bits are set. Clicks go through _internalCallbackOnClick, which routes each
 * callback id to a view-model or activity method and skips the call when that target is null.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.generated.callback.OnClickListener;
import com.norlano.micafaculty.view.activity.EditMaterialActivity;
import com.norlano.micafaculty.viewmodel.MaterialsViewModel;

/**
 * Implementing OnClickListener.Listener lets every click callback created below report back to
 * this object, tagged with its numeric source id.
 */
public class ActivityEditMaterialBindingImpl extends ActivityEditMaterialBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that carry an id but no binding expression, with their slot in the
        // bindings array (16 to 20), so mapBindings can find them by id. Slots 0 to 15 are filled
        // from the views' layout tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.ed_add_materials_title, 17);
        sViewsWithIds.put(R.id.ed_add_materials_desc, 18);
        sViewsWithIds.put(R.id.ed_add_materials_url, 19);
        sViewsWithIds.put(R.id.lin_bottom_materials, 20);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final RadioButton mboundView10;
    @NonNull
    private final RadioButton mboundView11;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final FrameLayout mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback79;
    @Nullable
    private final View.OnClickListener mCallback70;
    @Nullable
    private final View.OnClickListener mCallback68;
    @Nullable
    private final View.OnClickListener mCallback71;
    @Nullable
    private final View.OnClickListener mCallback77;
    @Nullable
    private final View.OnClickListener mCallback80;
    @Nullable
    private final View.OnClickListener mCallback78;
    @Nullable
    private final View.OnClickListener mCallback74;
    @Nullable
    private final View.OnClickListener mCallback76;
    @Nullable
    private final View.OnClickListener mCallback75;
    @Nullable
    private final View.OnClickListener mCallback69;
    @Nullable
    private final View.OnClickListener mCallback72;
    @Nullable
    private final View.OnClickListener mCallback73;

    public ActivityEditMaterialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, slots 0 to 20, where 20 is the highest slot used
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityEditMaterialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding tracks; its only one, slot 0, is
        // registered to data.isMaterialSelected in executeBindings. Each array index must match
        // the slot that mapBindings gave that view.
        super(bindingComponent, root, 1
            , (EditText) bindings[18]
            , (EditText) bindings[17]
            , (EditText) bindings[19]
            , (LinearLayout) bindings[20]
            , (Toolbar) bindings[16]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (RadioButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (RadioButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAddMaterialsEndDate.setTag(null);
        this.tvAddMaterialsStartDate.setTag(null);
        this.tvAddMaterialsStudentGroup.setTag(null);
        this.tvAddMaterialsSubject.setTag(null);
        this.tvAddMaterialsTerms.setTag(null);
        this.tvAddMaterialsUploadFile.setTag(null);
        this.tvCourseOutline.setTag(null);
        this.tvStudyMaterial.setTag(null);
        this.tvUri.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback79 = new OnClickListener(this, 12);
        mCallback70 = new OnClickListener(this, 3);
        mCallback68 = new OnClickListener(this, 1);
        mCallback71 = new OnClickListener(this, 4);
        mCallback77 = new OnClickListener(this, 10);
        mCallback80 = new OnClickListener(this, 13);
        mCallback78 = new OnClickListener(this, 11);
        mCallback74 = new OnClickListener(this, 7);
        mCallback76 = new OnClickListener(this, 9);
        mCallback75 = new OnClickListener(this, 8);
        mCallback69 = new OnClickListener(this, 2);
        mCallback72 = new OnClickListener(this, 5);
        mCallback73 = new OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them in. 0x8 also falls inside the 0xc
                // and 0xd masks, so this single bit makes executeBindings run every branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while any flag bit is set; this layout has no included bindings
            // to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 and 3 are the same ids that setActivity and setData report through
        // notifyPropertyChanged. For any other id the method returns false, so the caller can tell
        // the variable does not belong to this layout.
        if (4 == variableId) {
            setActivity((EditMaterialActivity) variable);
        }
        else if (3 == variableId) {
            setData((MaterialsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable EditMaterialActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No mask in executeBindings tests 0x2 on its own, so a new activity changes no view.
            // Click handlers read mActivity when the click happens instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable MaterialsViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 falls in both the 0xc and 0xd masks, so a new view-model refreshes both radio
            // buttons, both drawables and the observable registration.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one executeBindings registers with updateRegistration(0,
        // dataIsMaterialSelected).
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsMaterialSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsMaterialSelected(ObservableBoolean DataIsMaterialSelected, int fieldId) {
        // ObservableBoolean reports a change to its value with field id 0. Returning true tells
        // the base class to request a rebind.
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditMaterialActivity activity = mActivity;
        boolean dataIsUrlselected = false;
        Drawable tvCourseOutlineAndroidDrawableRadioDefaultBoolean = null;
        MaterialsViewModel data = mData;
        boolean androidDatabindingViewDataBindingSafeUnboxBooleanDataIsMaterialSelectedGet = false;
        boolean dataIsUrlselectedBooleanViewViewGONEViewVISIBLE = false;
        Drawable tvStudyMaterialAndroidDrawableRadioSelect = null;
        ObservableBoolean dataIsMaterialSelected = null;

        // 0xd joins the isMaterialSelected, data and full-invalidate bits, which are the only bits
        // that affect the two drawables.
        if ((dirtyFlags & 0xdL) != 0) {

            // 0xc joins the data and full-invalidate bits. isUrlselected is read through a plain
            // getter and is not observed, so a change to it shows only when data is set again or
            // everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {
                if (data != null) {
                    // read data.isUrlselected
                    dataIsUrlselected = data.isUrlselected();
                }
                if(dataIsUrlselected) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                // read !data.isUrlselected
                dataIsUrlselectedBooleanViewViewGONEViewVISIBLE = !dataIsUrlselected;
            }


                // This runs for any 0xd bit. When data is null the observable stays null, and
                // registering null at slot 0 drops the listener on the previous observable.
                if (data != null) {
                    // read data.isMaterialSelected
                    dataIsMaterialSelected = data.isMaterialSelected;
                }
                // After registration, a set() on the observable reaches onFieldChange with
                // localFieldId 0, which raises bit 0x1.
                updateRegistration(0, dataIsMaterialSelected);


                // A null observable leaves the boolean false. tvStudyMaterial then shows
                // radio_default and tvCourseOutline shows radio_select.
                if (dataIsMaterialSelected != null) {
                    // read data.isMaterialSelected.get()
                    androidDatabindingViewDataBindingSafeUnboxBooleanDataIsMaterialSelectedGet = dataIsMaterialSelected.get();
                }
            if ((dirtyFlags & 0xdL) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxBooleanDataIsMaterialSelectedGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // read data.isMaterialSelected.get() ? @drawable/radio_select : @drawable/radio_default
            tvStudyMaterialAndroidDrawableRadioSelect = androidDatabindingViewDataBindingSafeUnboxBooleanDataIsMaterialSelectedGet ? getDrawableFromResource(tvStudyMaterial, R.drawable.radio_select) : getDrawableFromResource(tvStudyMaterial, R.drawable.radio_default);
            // read data.isMaterialSelected.get() ? @drawable/radio_default : @drawable/radio_select
            tvCourseOutlineAndroidDrawableRadioDefaultBoolean = androidDatabindingViewDataBindingSafeUnboxBooleanDataIsMaterialSelectedGet ? getDrawableFromResource(tvCourseOutline, R.drawable.radio_default) : getDrawableFromResource(tvCourseOutline, R.drawable.radio_select);
        }
        // Listeners are attached only on full invalidation. The callback fields are final and
        // never change, so one attachment is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback68);
            this.mboundView10.setOnClickListener(mCallback75);
            this.mboundView11.setOnClickListener(mCallback76);
            this.mboundView14.setOnClickListener(mCallback79);
            this.mboundView15.setOnClickListener(mCallback80);
            this.mboundView3.setOnClickListener(mCallback69);
            this.tvAddMaterialsEndDate.setOnClickListener(mCallback74);
            this.tvAddMaterialsStartDate.setOnClickListener(mCallback73);
            this.tvAddMaterialsStudentGroup.setOnClickListener(mCallback72);
            this.tvAddMaterialsSubject.setOnClickListener(mCallback71);
            this.tvAddMaterialsTerms.setOnClickListener(mCallback70);
            this.tvAddMaterialsUploadFile.setOnClickListener(mCallback78);
            this.tvUri.setOnClickListener(mCallback77);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Uses dataIsUrlselected and its inverse, which were computed in this same pass under
            // the 0xc mask.
            CompoundButtonBindingAdapter.setChecked(this.mboundView10, dataIsUrlselected);
            CompoundButtonBindingAdapter.setChecked(this.mboundView11, dataIsUrlselectedBooleanViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setDrawableStart(this.tvCourseOutline, tvCourseOutlineAndroidDrawableRadioDefaultBoolean);
            TextViewBindingAdapter.setDrawableStart(this.tvStudyMaterial, tvStudyMaterialAndroidDrawableRadioSelect);
        }
    }
    /**
     * sourceId comes from the OnClickListener built in the constructor. Ids 1, 2, 8 and 9 go to
     * the view-model and all other ids go to the activity. Both targets are read into locals once,
     * so each null check and call use the same reference.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data != null
        boolean dataJavaLangObjectNull1 = false;
        // activity
        EditMaterialActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull1 = false;
        // activity != null
        boolean activityJavaLangObjectNull2 = false;
        // data
        MaterialsViewModel data = mData;
        // activity != null
        boolean activityJavaLangObjectNull3 = false;
        // activity != null
        boolean activityJavaLangObjectNull4 = false;
        // activity != null
        boolean activityJavaLangObjectNull5 = false;
        // data != null
        boolean dataJavaLangObjectNull4 = false;
        // data != null
        boolean dataJavaLangObjectNull5 = false;
        // activity != null
        boolean activityJavaLangObjectNull6 = false;
        // activity != null
        boolean activityJavaLangObjectNull7 = false;
        // activity != null
        boolean activityJavaLangObjectNull8 = false;
        // activity != null
        boolean activityJavaLangObjectNull9 = false;




        switch(sourceId) {
            // Ids 1 and 2 come from mboundView1 and mboundView3 and call ChnageLayout with true
            // and false respectively.
            case 1: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                // data != null
                if (dataJavaLangObjectNull) {



                    data.ChnageLayout(callbackArg_0, true);
                }
                break;
            }
            case 10: {
                // activity != null
                activityJavaLangObjectNull1 = (activity) != (null);
                // activity != null
                if (activityJavaLangObjectNull1) {



                    activity.removeUrl(callbackArg_0);
                }
                break;
            }
            case 11: {
                // activity != null
                activityJavaLangObjectNull2 = (activity) != (null);
                // activity != null
                if (activityJavaLangObjectNull2) {



                    activity.selectFile(callbackArg_0);
                }
                break;
            }
            case 12: {
                // activity != null
                activityJavaLangObjectNull4 = (activity) != (null);
                // activity != null
                if (activityJavaLangObjectNull4) {



                    activity.SaveData(callbackArg_0);
                }
                break;
            }
            case 13: {
                // activity != null
                activityJavaLangObjectNull3 = (activity) != (null);
                // activity != null
                if (activityJavaLangObjectNull3) {



                    activity.CancelData(callbackArg_0);
                }
                break;
            }
            case 2: {
                // data != null
                dataJavaLangObjectNull1 = (data) != (null);
                // data != null
                if (dataJavaLangObjectNull1) {



                    data.ChnageLayout(callbackArg_0, false);
                }
                break;
            }
            case 3: {
                // activity != null
                activityJavaLangObjectNull6 = (activity) != (null);
                // activity != null
                if (activityJavaLangObjectNull6) {



                    activity.selectType(callbackArg_0);
                }
                break;
            }
            case 4: {
                // activity != null
                activityJavaLangObjectNull5 = (activity) != (null);
                // activity != null
                if (activityJavaLangObjectNull5) {



                    activity.selectSubject(callbackArg_0);
                }
                break;
            }
            case 5: {
                // activity != null
                activityJavaLangObjectNull7 = (activity) != (null);
                // activity != null
                if (activityJavaLangObjectNull7) {



                    activity.selectStudentGroup(callbackArg_0);
                }
                break;
            }
            case 6: {
                // activity != null
                activityJavaLangObjectNull9 = (activity) != (null);
                // activity != null
                if (activityJavaLangObjectNull9) {



                    activity.selectStartDate(callbackArg_0);
                }
                break;
            }
            case 7: {
                // activity != null
                activityJavaLangObjectNull8 = (activity) != (null);
                // activity != null
                if (activityJavaLangObjectNull8) {



                    activity.selectEndDate(callbackArg_0);
                }
                break;
            }
            // Ids 8 and 9 come from the radio buttons mboundView10 and mboundView11 and call
            // setUrlSelection with true and false respectively.
            case 8: {
                // data != null
                dataJavaLangObjectNull4 = (data) != (null);
                // data != null
                if (dataJavaLangObjectNull4) {



                    data.setUrlSelection(callbackArg_0, true);
                }
                break;
            }
            case 9: {
                // data != null
                dataJavaLangObjectNull5 = (data) != (null);
                // data != null
                if (dataJavaLangObjectNull5) {



                    data.setUrlSelection(callbackArg_0, false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.isMaterialSelected
        flag 1 (0x2L): activity
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
