/*
 * Binds fragment_founditem to an AddLostAndFound. Clicks on two FrameLayouts go to
 * data.ChnageLayout with true or false. The ObservableBoolean data.isLostSelected chooses which of
 * tvCourseOutline and tvStudyMaterial shows radio_select and which shows radio_default as its
 * start drawable. Dirty bits drive the work: 0x1 means the boolean changed, 0x2 means data was
 * replaced and 0x4 means everything is invalid. setData and onFieldChange set these bits and
 * request a rebind. executeBindings then reads the boolean, registers it as local field 0 so later
 * changes return through onFieldChange, applies the drawables, and attaches click listeners only
 * when 0x4 is set.
 */
package com.norlano.micafaculty.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.view.activity.AddLostAndFound;

public class FragmentFounditemBindingImpl extends FragmentFounditemBinding implements com.norlano.micafaculty.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id entries take slots 5 to 13. The constructor reads slots 1 to 4, which have no id
        // entry here, as lostLayout, tvStudyMaterial, foundLayout and tvCourseOutline: the views
        // that get bound drawables or click listeners.
        sViewsWithIds.put(com.norlano.micafaculty.R.id.toolbar, 5);
        sViewsWithIds.put(com.norlano.micafaculty.R.id.lnr_edit, 6);
        sViewsWithIds.put(com.norlano.micafaculty.R.id.img_user_edit, 7);
        sViewsWithIds.put(com.norlano.micafaculty.R.id.ed_Object, 8);
        sViewsWithIds.put(com.norlano.micafaculty.R.id.ed_contactno, 9);
        sViewsWithIds.put(com.norlano.micafaculty.R.id.ed_lost_item_desc, 10);
        sViewsWithIds.put(com.norlano.micafaculty.R.id.lin_bottom_materials, 11);
        sViewsWithIds.put(com.norlano.micafaculty.R.id.btnsave, 12);
        sViewsWithIds.put(com.norlano.micafaculty.R.id.btnCancel, 13);
    }
    // views
    @android.support.annotation.NonNull
    private final android.support.design.widget.CoordinatorLayout rootLayout;
    @android.support.annotation.NonNull
    private final android.widget.FrameLayout lostLayout;
    @android.support.annotation.NonNull
    private final android.widget.FrameLayout foundLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mLostLayoutCallback;
    @Nullable
    private final android.view.View.OnClickListener mFoundLayoutCallback;

    public FragmentFounditemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers slots 0 to 13: the root, four views without ids, and nine id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentFounditemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the observed isLostSelected boolean, which is registered as field 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.support.v7.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lostLayout = (android.widget.FrameLayout) bindings[1];
        this.lostLayout.setTag(null);
        this.foundLayout = (android.widget.FrameLayout) bindings[3];
        this.foundLayout.setTag(null);
        // The four views in slots 1 to 4 and the root have their tags cleared after mapBindings
        // has used them.
        this.tvCourseOutline.setTag(null);
        this.tvStudyMaterial.setTag(null);
        setRootTag(root);
        // listeners
        mFoundLayoutCallback = new com.norlano.micafaculty.generated.callback.OnClickListener(this, 2);
        mLostLayoutCallback = new com.norlano.micafaculty.generated.callback.OnClickListener(this, 1);
        // Runs last, so the first rebind sees the callbacks and every view field already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so a full invalidation both recomputes the
                // drawables and reattaches the click listeners.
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
        // The same id 3 is passed to notifyPropertyChanged in setData. A value that is not an
        // AddLostAndFound throws ClassCastException, and any other id returns false.
        if (3 == variableId) {
            setData((AddLostAndFound) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable AddLostAndFound Data) {
        // Marks 0x2 rather than 0x4, so replacing data refreshes the drawables but leaves the
        // listeners alone. The listeners read mData when clicked, so they see the new value
        // anyway.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so changes reported for any other id are ignored
        // and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsLostSelected((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsLostSelected(android.databinding.ObservableBoolean DataIsLostSelected, int fieldId) {
        // ObservableBoolean.set notifies with field id 0, so a toggle sets 0x1 and returns true.
        // ViewDataBinding then schedules executeBindings.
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
        // Copying and clearing under the lock means a change arriving during the pass sets fresh
        // bits and causes another rebind, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddLostAndFound data = mData;
        android.databinding.ObservableBoolean dataIsLostSelected = null;
        android.graphics.drawable.Drawable dataIsLostSelectedTvCourseOutlineAndroidDrawableRadioDefaultTvStudyMaterialAndroidDrawableRadioSelect = null;
        boolean dataIsLostSelectedBoolean = false;
        android.graphics.drawable.Drawable dataIsLostSelectedTvCourseOutlineAndroidDrawableRadioSelectTvStudyMaterialAndroidDrawableRadioDefault = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                    // read Data
                    dataIsLostSelected = (data != null) ? data.isLostSelected : null;
                    updateRegistration(0, dataIsLostSelected);
                    // read Data.isLostSelected
                    dataIsLostSelectedBoolean = dataIsLostSelected != null ? dataIsLostSelected.get() : false;
                if((dirtyFlags & 0x7L) != 0) {
                    if(dataIsLostSelectedBoolean) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read Data.isLostSelected ? @drawable/radio_select : @drawable/radio_default
                    dataIsLostSelectedTvCourseOutlineAndroidDrawableRadioDefaultTvStudyMaterialAndroidDrawableRadioSelect = dataIsLostSelectedBoolean ? getDrawableFromResource(tvStudyMaterial, R.drawable.radio_select) : getDrawableFromResource(tvStudyMaterial, R.drawable.radio_default);
                    // read Data.isLostSelected ? @drawable/radio_default : @drawable/radio_select
                    dataIsLostSelectedTvCourseOutlineAndroidDrawableRadioSelectTvStudyMaterialAndroidDrawableRadioDefault = dataIsLostSelectedBoolean ? getDrawableFromResource(tvCourseOutline, R.drawable.radio_default) : getDrawableFromResource(tvCourseOutline, R.drawable.radio_select);
            }
        }
        // Only construction and invalidateAll set 0x4, so listeners are attached once per full
        // invalidation, not on every data or boolean change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.lostLayout.setOnClickListener(mLostLayoutCallback);
            this.foundLayout.setOnClickListener(mFoundLayoutCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Applies both drawables in one pass so that exactly one of the two TextViews shows
            // radio_select.
            android.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvCourseOutline, dataIsLostSelectedTvCourseOutlineAndroidDrawableRadioSelectTvStudyMaterialAndroidDrawableRadioDefault);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvStudyMaterial, dataIsLostSelectedTvCourseOutlineAndroidDrawableRadioDefaultTvStudyMaterialAndroidDrawableRadioSelect);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor: case 1 passes
        // true and case 2 passes false.
        switch(sourceId) {
            case 1: {
                // data ChnageLayout(callbackArg_0, true)
                AddLostAndFound data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // mData is read at click time. If it is null the click is dropped and nothing else
                // happens.
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.ChnageLayout(callbackArg_0, true);
                }
                break;
            }
            case 2: {
                // data ChnageLayout(callbackArg_0, false)
                AddLostAndFound data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // The same null guard as case 1, for the found layout.
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.ChnageLayout(callbackArg_0, false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
