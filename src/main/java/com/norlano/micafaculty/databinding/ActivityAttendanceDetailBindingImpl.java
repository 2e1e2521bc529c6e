/*
 * Connects the activity_attendance_detail layout to its views. The root CoordinatorLayout sits in
 * slot 0 and is kept privately. The ten id-mapped views take slots 1 to 10 and are cast into the
 * superclass fields. Nothing is pushed into any view: executeBindings only clears the dirty flags,
 * onFieldChange reports no change and setActivity only stores the reference.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityAttendanceDetailBindingImpl extends ActivityAttendanceDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot. Slot 0 is left for the root, so mapBindings is asked for 11
     * slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norlano.micafaculty.R.id.toolbar, 1);
        sViewsWithIds.put(com.norlano.micafaculty.R.id.txtTitle, 2);
        sViewsWithIds.put(com.norlano.micafaculty.R.id.ed_search, 3);
        sViewsWithIds.put(com.norlano.micafaculty.R.id.img_search, 4);
        sViewsWithIds.put(com.norlano.micafaculty.R.id.relative_layout, 5);
        sViewsWithIds.put(com.norlano.micafaculty.R.id.textrollno, 6);
        sViewsWithIds.put(com.norlano.micafaculty.R.id.textname, 7);
        sViewsWithIds.put(com.norlano.micafaculty.R.id.textmarks, 8);
        sViewsWithIds.put(com.norlano.micafaculty.R.id.rec_attDetail, 9);
        sViewsWithIds.put(com.norlano.micafaculty.R.id.tv_no_data, 10);
    }
    /**
     * Set to every bit at first. The constructor's invalidateAll then sets it to 0x2, so
     * hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;

    public ActivityAttendanceDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAttendanceDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, matching onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatEditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on it, so a later
        // bind on the same view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with one full-invalidate bit, then requestRebind
                // schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Returns false for any id but 4, so the caller knows the variable does not belong to this
     * layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the "activity" variable
        if (4 == variableId) {
            setActivity((com.norlano.micafaculty.view.activity.AttendanceDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.norlano.micafaculty.view.activity.AttendanceDetailActivity Activity) {
        // Stores without marking anything dirty or requesting a rebind, since no binding step
        // reads mActivity.
        this.mActivity = Activity;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, and nothing else depends on them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so any change is ignored and never triggers a
        // rebind.
        return false;
    }
}
