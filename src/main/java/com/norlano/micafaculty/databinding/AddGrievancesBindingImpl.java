/*
 * Keeps the grievance form in step with its two variables by tracking four dirty bits and applying
 * only the affected bindings on each pass. The setters, and the observer callback for data.uri,
 * set bits. executeBindings takes and clears the bits under the lock. It then rebuilds the click
 * listeners if the activity changed, and re-reads the uri text if the model or its uri changed.
 * Each of the four listener classes holds the current activity and forwards a click to one of its
 * methods.
 */
package com.norlano.micafaculty.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.view.activity.AddGrievances;

/**
 * Binds the add-grievance form: the type, upload, remove, save and cancel views call the
 * activity's handlers, and the file-name view shows data.uri (local field 0).
 */
public class AddGrievancesBindingImpl extends AddGrievancesBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar and the description field are found by id, at slots 7 and 8. The other
        // views sit at slots 0 to 6 and have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.ed_add_materials_desc, 8);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    // listeners
    private OnClickListenerImpl mActivitySelectGrievancesAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActivitySelectFileAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActivityRemoveFileAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mActivityOnClickAndroidViewViewOnClickListener;

    public AddGrievancesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover the indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AddGrievancesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only the views at slots 0 to 6, which carry expressions, have their tags cleared. The
        // toolbar and the description field keep theirs.
        this.btncancel.setTag(null);
        this.btnsave.setTag(null);
        this.imgRemoveFile.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddTypeofGrievances.setTag(null);
        this.tvFileName.setTag(null);
        this.tvUploadFile.setTag(null);
        setRootTag(root);
        // The all-ones start value from the field initializer is replaced here by 0x8, so the
        // first pass runs every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks in executeBindings: 0x8 & 0xa and 0x8 & 0xd are both
                // non-zero.
                mDirtyFlags = 0x8L;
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
        // 4 and 3 are the variable ids for activity and data.
        if (4 == variableId) {
            setActivity((AddGrievances) variable);
        }
        else if (3 == variableId) {
            setData((com.norlano.micafaculty.viewmodel.GrievancesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable AddGrievances Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners that the activity variable, id 4, changed, then schedules a
        // pass.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.norlano.micafaculty.viewmodel.GrievancesViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 is in mask 0xd but not in 0xa. So a new model redoes only the uri registration
            // and the file-name text, never the listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // updateRegistration(0, ...) is the only registration, so any other slot reports
                // no change.
                return onChangeDataUri((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataUri(android.databinding.ObservableField<java.lang.String> DataUri, int fieldId) {
        // ObservableField.set reports field id 0. A changed uri therefore sets 0x1, and the next
        // pass, masked by 0xd, refreshes only the file-name text.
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
        // The flags are copied and zeroed in one locked step. A setter that runs during the pass
        // then sets fresh bits for another pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddGrievances activity = mActivity;
        com.norlano.micafaculty.viewmodel.GrievancesViewModel data = mData;
        android.databinding.ObservableField<java.lang.String> dataUri = null;
        java.lang.String dataUriGet = null;
        android.view.View.OnClickListener activitySelectGrievancesAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activitySelectFileAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityRemoveFileAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickAndroidViewViewOnClickListener = null;

        // 0xa is the activity bit (0x2) plus the full-refresh bit (0x8). Example: after only
        // setActivity, dirtyFlags is 0x2 and 0x2 & 0xa = 0x2, so the listeners are rebuilt.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null activity, all four listeners stay null, and the views below have
                // their click listeners removed.
                if (activity != null) {
                    // read activity::SelectGrievances
                    activitySelectGrievancesAndroidViewViewOnClickListener = (((mActivitySelectGrievancesAndroidViewViewOnClickListener == null) ? (mActivitySelectGrievancesAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivitySelectGrievancesAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::selectFile
                    activitySelectFileAndroidViewViewOnClickListener = (((mActivitySelectFileAndroidViewViewOnClickListener == null) ? (mActivitySelectFileAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivitySelectFileAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::RemoveFile
                    activityRemoveFileAndroidViewViewOnClickListener = (((mActivityRemoveFileAndroidViewViewOnClickListener == null) ? (mActivityRemoveFileAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityRemoveFileAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClick
                    activityOnClickAndroidViewViewOnClickListener = (((mActivityOnClickAndroidViewViewOnClickListener == null) ? (mActivityOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActivityOnClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // 0xd covers data.uri (0x1), data (0x4) and the full-refresh bit (0x8). Example: when only
        // the uri changed, 0x1 & 0xd = 0x1.
        if ((dirtyFlags & 0xdL) != 0) {

                if (data != null) {
                    // read data.uri
                    dataUri = data.uri;
                }
                // This runs even when data or data.uri is null, so the observer moves from any old
                // uri field to the new one, or is dropped.
                updateRegistration(0, dataUri);

                if (dataUri != null) {
                    // read data.uri.get()
                    dataUriGet = dataUri.get();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Cancel and save share one listener, which passes the clicked view to
            // activity.onClick.
            this.btncancel.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.btnsave.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.imgRemoveFile.setOnClickListener(activityRemoveFileAndroidViewViewOnClickListener);
            this.tvAddTypeofGrievances.setOnClickListener(activitySelectGrievancesAndroidViewViewOnClickListener);
            this.tvUploadFile.setOnClickListener(activitySelectFileAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // dataUriGet is null when data, its uri field or the field's value is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, dataUriGet);
        }
    }
    /**
     * Forwards clicks to activity.SelectGrievances. setValue replaces its target on each pass that
     * rebuilds listeners.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private AddGrievances value;
        public OnClickListenerImpl setValue(AddGrievances value) {
            this.value = value;
            // Returning null for a null activity lets the caller clear the view's listener instead
            // of installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.SelectGrievances(view);
        }
    }
    /**
     * Forwards clicks to activity.selectFile, with the same null rule in setValue.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private AddGrievances value;
        public OnClickListenerImpl1 setValue(AddGrievances value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.selectFile(view);
        }
    }
    /**
     * Forwards clicks to activity.RemoveFile, with the same null rule in setValue.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private AddGrievances value;
        public OnClickListenerImpl2 setValue(AddGrievances value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.RemoveFile(view);
        }
    }
    /**
     * Forwards clicks to activity.onClick, which both cancel and save use.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private AddGrievances value;
        public OnClickListenerImpl3 setValue(AddGrievances value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.uri
        flag 1 (0x2L): activity
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
