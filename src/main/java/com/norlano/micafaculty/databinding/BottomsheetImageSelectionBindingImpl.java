/*
 * Builds the bottom-sheet binding from an inflated hierarchy. mapBindings fills seven slots, the
 * root at 0 and the six id-bearing views at 1 to 6, and the constructor hands the six views to the
 * base class. The layout has no variables or observed fields, so setVariable stores nothing and
 * onFieldChange ignores every change.
 */
package com.norlano.micafaculty.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class BottomsheetImageSelectionBindingImpl extends BottomsheetImageSelectionBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All six child views are located through this id table. Only the root LinearLayout at
        // slot 0 is reached another way.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norlano.micafaculty.R.id.bottom_sheet_camera, 1);
        sViewsWithIds.put(com.norlano.micafaculty.R.id.img_camera, 2);
        sViewsWithIds.put(com.norlano.micafaculty.R.id.tv_camera, 3);
        sViewsWithIds.put(com.norlano.micafaculty.R.id.bottom_sheet_gallery, 4);
        sViewsWithIds.put(com.norlano.micafaculty.R.id.img_gallery, 5);
        sViewsWithIds.put(com.norlano.micafaculty.R.id.tv_gallery, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomsheetImageSelectionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count, for indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomsheetImageSelectionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x1, so hasPendingBindings stays true until the
        // pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so the id and the value are never read.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered with updateRegistration, so no field change can require a rebind.
        return false;
    }

    /**
     * The layout has no expressions, so a pass only clears the flags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
