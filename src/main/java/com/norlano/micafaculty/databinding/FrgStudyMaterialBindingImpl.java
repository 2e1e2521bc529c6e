/*
 * Builds the FrgStudyMaterialBinding for one inflated frg_study_material tree. A static table maps
 * each view id to a slot, and mapBindings fills five slots from the tree. Slots 1 to 4 feed the
 * parent's fields and slot 0 is the root FrameLayout. There are no variables or watched fields, so
 * the dirty flag only marks a pending pass.
 */
package com.norlano.micafaculty.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FrgStudyMaterialBindingImpl extends FrgStudyMaterialBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so the four ids use slots 1 to 4 and the bindings array has
        // 5 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norlano.micafaculty.R.id.rel_recycler, 1);
        sViewsWithIds.put(com.norlano.micafaculty.R.id.swiprefresh, 2);
        sViewsWithIds.put(com.norlano.micafaculty.R.id.rec_course_fragment, 3);
        sViewsWithIds.put(com.norlano.micafaculty.R.id.tv_no_data, 4);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.FrameLayout rootLayout;

    public FrgStudyMaterialBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FrgStudyMaterialBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot table, not parameter order: bindings[3] is the rec_course_fragment
        // RecyclerView, bindings[1] the RelativeLayout.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.norlano.micafaculty.utility.CustomSwipeToRefresh) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Removes the layout tag from the root before setRootTag stores this binding on it, so a
        // later lookup of the binding by view returns this object.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer set mDirtyFlags to all ones right after the super call.
        // invalidateAll replaces that with 1 and requests a pass.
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
        // Returns true for any id without storing anything; the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock, so hasPendingBindings is false once a pass has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
