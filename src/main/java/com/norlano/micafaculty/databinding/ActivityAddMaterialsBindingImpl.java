/*
 * Keeps the add-materials screen's views in step with a MaterialsViewModel, and sends their clicks
 * to the AddMaterials activity or to the view model. A 64-bit dirty mask records what has changed.
 * Bits 0x1 to 0x10 are the five observable fields of the data object, 0x20 is the activity, 0x40
 * is the data object itself, and 0x80 asks for a full rebind. Setters and field-change callbacks
 * set bits and then request a rebind. executeBindings later takes the mask and clears it under the
 * lock, reads only the values whose bits are set, and writes them into the views. Click listeners
 * are built once with numeric ids, attached on the full pass, and dispatched through
 * _internalCallbackOnClick.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.generated.callback.OnClickListener;

public class ActivityAddMaterialsBindingImpl extends ActivityAddMaterialsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings gets no include table.
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and put in slots 16 to
        // 20 of the bindings array, which the private constructor then reads back by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.ed_add_materials_title, 17);
        sViewsWithIds.put(R.id.ed_add_materials_desc, 18);
        sViewsWithIds.put(R.id.ed_add_materials_url, 19);
        sViewsWithIds.put(R.id.lin_bottom_materials, 20);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.RadioButton mboundView10;
    @NonNull
    private final android.widget.RadioButton mboundView11;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    // dirty bits: 0x1-0x10 observable fields of data, 0x20 activity, 0x40 data, 0x80 all
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Each listener wraps this binding and a fixed id from 1 to 13; a click calls
     * _internalCallbackOnClick with that id, so the id alone picks the action.
     */
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback11;



    public ActivityAddMaterialsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 21 slots, indices 0 to 20, which covers slot 20, the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityAddMaterialsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding tracks: ids 0 to 4 in
        // updateRegistration, one for each observable field of the data object.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.support.v7.widget.Toolbar) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the marker tag each bound view carried so that mapBindings could find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RadioButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RadioButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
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
        // Records this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 5);
        mCallback10 = new OnClickListener(this, 10);
        mCallback12 = new OnClickListener(this, 12);
        mCallback6 = new OnClickListener(this, 6);
        mCallback8 = new OnClickListener(this, 8);
        mCallback4 = new OnClickListener(this, 4);
        mCallback7 = new OnClickListener(this, 7);
        mCallback9 = new OnClickListener(this, 9);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback13 = new OnClickListener(this, 13);
        mCallback11 = new OnClickListener(this, 11);
        // Marks everything dirty, so the first executeBindings writes every view and attaches all
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x80 alone. Every test mask in executeBindings
                // contains 0x80, so this one bit makes every read and write run; for example 0x80
                // & 0xc4 = 0x80, which is not zero.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bits set by field changes that have not been bound yet,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 3 are the same ids this class passes to notifyPropertyChanged for activity and
        // data. Any other id returns false, telling the caller this layout has no such variable.
        if (4 == variableId) {
            setActivity((com.norlano.micafaculty.view.activity.AddMaterials) variable);
        }
        else if (3 == variableId) {
            setData((com.norlano.micafaculty.viewmodel.MaterialsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.norlano.micafaculty.view.activity.AddMaterials Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x20 is in none of the masks tested by executeBindings (0xdf leaves it out), so
            // a new activity rewrites no views. The click handlers read mActivity only when a
            // click happens.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.norlano.micafaculty.viewmodel.MaterialsViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x40 is in every read mask (0xc0 and up), so a new data object rereads all five
            // fields and moves every observer registration onto the new object's fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 studentGroup, 1 subject, 2
        // fileName, 3 isMaterialSelected, 4 type. A true result means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDataStudentGroup((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataSubject((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataFileName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataIsMaterialSelected((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeDataType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataStudentGroup(android.databinding.ObservableField<java.lang.String> DataStudentGroup, int fieldId) {
        // fieldId 0 is the id for a whole-value change of the observable, which is what its set
        // call reports; any other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSubject(android.databinding.ObservableField<java.lang.String> DataSubject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataFileName(android.databinding.ObservableField<java.lang.String> DataFileName, int fieldId) {
        if (fieldId == 0) {
            // Same pattern as the other field handlers, each with its own bit; fileName uses 0x4,
            // so only the tvUri text is rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsMaterialSelected(android.databinding.ObservableBoolean DataIsMaterialSelected, int fieldId) {
        if (fieldId == 0) {
            // isMaterialSelected uses 0x8, which drives the two radio drawables.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataType(android.databinding.ObservableField<java.lang.String> DataType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots the mask and clears it under the lock. A change that arrives during this
            // pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataStudentGroupGet = null;
        // Copies the variables into locals once, so a setter running on another thread cannot swap
        // them partway through the pass.
        com.norlano.micafaculty.viewmodel.MaterialsViewModel data = mData;
        com.norlano.micafaculty.view.activity.AddMaterials activity = mActivity;
        android.databinding.ObservableField<java.lang.String> dataSubject = null;
        java.lang.String dataTypeGet = null;
        boolean dataIsMaterialSelectedGet = false;
        android.databinding.ObservableField<java.lang.String> dataStudentGroup = null;
        boolean dataIsUrlselected = false;
        java.lang.String dataFileNameGet = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxDataIsMaterialSelectedTvStudyMaterialAndroidDrawableRadioDefaultTvStudyMaterialAndroidDrawableRadioSelect = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxDataIsMaterialSelectedTvCourseOutlineAndroidDrawableRadioSelectTvCourseOutlineAndroidDrawableRadioDefault = null;
        boolean dataIsUrlselectedNot = false;
        android.databinding.ObservableField<java.lang.String> dataFileName = null;
        java.lang.String dataSubjectGet = null;
        android.databinding.ObservableField<java.lang.String> dataType = null;
        android.databinding.ObservableBoolean dataIsMaterialSelected = null;

        // 0xdf is every bit except 0x20, so this block reads only values taken from the data
        // object.
        if ((dirtyFlags & 0xdfL) != 0) {
            // isUrlselected is read through a plain getter, not an observable, so it is reread
            // only when the data object changes or on a full rebind. If data is null it stays
            // false: radio 10 is unchecked and radio 11 is checked.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (data != null) {
                    // read data.isUrlselected()
                    dataIsUrlselected = data.isUrlselected();
                }

                if((dirtyFlags & 0xc0L) != 0) {
                    if(dataIsUrlselected) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read !data.isUrlselected()
                dataIsUrlselectedNot = !dataIsUrlselected;
            }
            // Runs when studentGroup changed (0x1), data changed (0x40) or on a full rebind
            // (0x80). updateRegistration moves slot 0's observer to the current field, or drops it
            // when the field is null, so later changes come back through onFieldChange case 0.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (data != null) {
                    // read data.studentGroup
                    dataStudentGroup = data.studentGroup;
                }
                updateRegistration(0, dataStudentGroup);
                // If the field is null, the text value stays null.
                if (dataStudentGroup != null) {
                    // read data.studentGroup.get()
                    dataStudentGroupGet = dataStudentGroup.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (data != null) {
                    // read data.subject
                    dataSubject = data.subject;
                }
                updateRegistration(1, dataSubject);
                if (dataSubject != null) {
                    // read data.subject.get()
                    dataSubjectGet = dataSubject.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (data != null) {
                    // read data.fileName
                    dataFileName = data.fileName;
                }
                updateRegistration(2, dataFileName);
                if (dataFileName != null) {
                    // read data.fileName.get()
                    dataFileNameGet = dataFileName.get();
                }
            }
            // If the field is null or data is null, the flag stays false and the false branch
            // below is taken.
            if ((dirtyFlags & 0xc8L) != 0) {
                if (data != null) {
                    // read data.isMaterialSelected
                    dataIsMaterialSelected = data.isMaterialSelected;
                }
                updateRegistration(3, dataIsMaterialSelected);
                if (dataIsMaterialSelected != null) {
                    // read data.isMaterialSelected.get()
                    dataIsMaterialSelectedGet = dataIsMaterialSelected.get();
                }

                if((dirtyFlags & 0xc8L) != 0) {
                    if(dataIsMaterialSelectedGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                // read data.isMaterialSelected.get() ? R.drawable.radio_select : R.drawable.radio_default
                androidxDatabindingViewDataBindingSafeUnboxDataIsMaterialSelectedTvStudyMaterialAndroidDrawableRadioDefaultTvStudyMaterialAndroidDrawableRadioSelect = ((dataIsMaterialSelectedGet) ? (getDrawableFromResource(tvStudyMaterial, R.drawable.radio_select)) : (getDrawableFromResource(tvStudyMaterial, R.drawable.radio_default)));
                // read data.isMaterialSelected.get() ? R.drawable.radio_default : R.drawable.radio_select
                androidxDatabindingViewDataBindingSafeUnboxDataIsMaterialSelectedTvCourseOutlineAndroidDrawableRadioSelectTvCourseOutlineAndroidDrawableRadioDefault = ((dataIsMaterialSelectedGet) ? (getDrawableFromResource(tvCourseOutline, R.drawable.radio_default)) : (getDrawableFromResource(tvCourseOutline, R.drawable.radio_select)));
            }
            // Reads type, which is shown in tvAddMaterialsTerms.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (data != null) {
                    // read data.type
                    dataType = data.type;
                }
                updateRegistration(4, dataType);
                if (dataType != null) {
                    // read data.type.get()
                    dataTypeGet = dataType.get();
                }
            }
        }
        // Each write uses the same mask as its read. A value that was not read this pass keeps its
        // default null and is never written. For example, if only 0x2 is set, dataStudentGroupGet
        // stays null, but 0xc1 & 0x2 is 0, so the student group text is not cleared.
        if ((dirtyFlags & 0xc1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddMaterialsStudentGroup, dataStudentGroupGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddMaterialsTerms, dataTypeGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvCourseOutline, androidxDatabindingViewDataBindingSafeUnboxDataIsMaterialSelectedTvCourseOutlineAndroidDrawableRadioSelectTvCourseOutlineAndroidDrawableRadioDefault);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvStudyMaterial, androidxDatabindingViewDataBindingSafeUnboxDataIsMaterialSelectedTvStudyMaterialAndroidDrawableRadioDefaultTvStudyMaterialAndroidDrawableRadioSelect);
        }
        // The two radio buttons always get opposite checked states from isUrlselected.
        if ((dirtyFlags & 0xc0L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView10, dataIsUrlselected);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView11, dataIsUrlselectedNot);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUri, dataFileNameGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddMaterialsSubject, dataSubjectGet);
        }
        // The callback objects never change, so they are attached only on a full rebind. They look
        // up mActivity or mData at click time, which is why a later setActivity still works
        // without reattaching them.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView10.setOnClickListener(mCallback8);
            this.mboundView11.setOnClickListener(mCallback9);
            this.mboundView14.setOnClickListener(mCallback12);
            this.mboundView15.setOnClickListener(mCallback13);
            this.mboundView3.setOnClickListener(mCallback2);
            this.tvAddMaterialsEndDate.setOnClickListener(mCallback7);
            this.tvAddMaterialsStartDate.setOnClickListener(mCallback6);
            this.tvAddMaterialsStudentGroup.setOnClickListener(mCallback5);
            this.tvAddMaterialsSubject.setOnClickListener(mCallback4);
            this.tvAddMaterialsTerms.setOnClickListener(mCallback3);
            this.tvAddMaterialsUploadFile.setOnClickListener(mCallback11);
            this.tvUri.setOnClickListener(mCallback10);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case copies the variable into a local and null-checks it, so a click that comes
        // before setActivity or setData does nothing.
        switch(sourceId) {
            // Id 5 belongs to tvAddMaterialsStudentGroup.
            case 5: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.norlano.micafaculty.view.activity.AddMaterials activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.selectStudentGroup(callbackArg_0);
                }
                break;
            }
            // Id 10 belongs to tvUri.
            case 10: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.norlano.micafaculty.view.activity.AddMaterials activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.removeUrl(callbackArg_0);
                }
                break;
            }
            // Id 12 belongs to mboundView14.
            case 12: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.norlano.micafaculty.view.activity.AddMaterials activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.SaveData(callbackArg_0);
                }
                break;
            }
            // Id 6 belongs to tvAddMaterialsStartDate.
            case 6: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.norlano.micafaculty.view.activity.AddMaterials activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.selectStartDate(callbackArg_0);
                }
                break;
            }
            // Id 8 belongs to radio button mboundView10 and passes true; id 9 passes false for the
            // other radio button.
            case 8: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.norlano.micafaculty.viewmodel.MaterialsViewModel data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.setUrlSelection(callbackArg_0, true);
                }
                break;
            }
            // Id 4 belongs to tvAddMaterialsSubject.
            case 4: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.norlano.micafaculty.view.activity.AddMaterials activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.selectSubject(callbackArg_0);
                }
                break;
            }
            // Id 7 belongs to tvAddMaterialsEndDate.
            case 7: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.norlano.micafaculty.view.activity.AddMaterials activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.selectEndDate(callbackArg_0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.norlano.micafaculty.viewmodel.MaterialsViewModel data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.setUrlSelection(callbackArg_0, false);
                }
                break;
            }
            // Id 1 belongs to frame mboundView1 and passes true; id 2, from frame mboundView3,
            // passes false.
            case 1: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.norlano.micafaculty.viewmodel.MaterialsViewModel data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.ChnageLayout(callbackArg_0, true);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.norlano.micafaculty.viewmodel.MaterialsViewModel data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.ChnageLayout(callbackArg_0, false);
                }
                break;
            }
            // Id 3 belongs to tvAddMaterialsTerms, the view that shows type.
            case 3: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.norlano.micafaculty.view.activity.AddMaterials activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.selectType(callbackArg_0);
                }
                break;
            }
            // Id 13 belongs to mboundView15.
            case 13: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.norlano.micafaculty.view.activity.AddMaterials activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.CancelData(callbackArg_0);
                }
                break;
            }
            // Id 11 belongs to tvAddMaterialsUploadFile.
            case 11: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.norlano.micafaculty.view.activity.AddMaterials activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.selectFile(callbackArg_0);
                }
                break;
            }
        }
    }

}
