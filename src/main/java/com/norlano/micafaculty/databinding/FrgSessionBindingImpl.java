/*
 * Builds the concrete frg_session binding. The id map puts five views in slots 1 to 5 of a
 * six-slot array, and the root LinearLayout sits at slot 0. The constructor casts the slots into
 * the base fields and calls invalidateAll. setVariable sends variable id 12 to setFragment, which
 * only assigns mFragment and leaves mDirtyFlags alone. The flag mapping names 0x1 for the fragment
 * and 0x2 for a full invalidation, but executeBindings only clears the flags.
 */
package com.norlano.micafaculty.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norlano.micafaculty.R;

/**
 * Wires frg_session. The fragment variable is stored and marked dirty, but no view reads it.
 */
public class FrgSessionBindingImpl extends FrgSessionBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so these five ids fill slots 1 to 5, and mapBindings is sized 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.calView, 2);
        sViewsWithIds.put(R.id.swiprefresh, 3);
        sViewsWithIds.put(R.id.rec_feedback, 4);
        sViewsWithIds.put(R.id.tv_no_data, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FrgSessionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FrgSessionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base-class order, not slot order: calView is bindings[2],
        // recFeedback [4], swiprefresh [3], toolbar [1] and tvNoData [5].
        super(bindingComponent, root, 0
            , (com.norlano.micafaculty.utility.new_calender_view.NewHorizontalCalView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, and 0x1 is left to the fragment in the flag
                // mapping.
                mDirtyFlags = 0x2L;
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
        // Only variableId 12 is handled; any other id returns false and changes nothing. The cast
        // throws ClassCastException when a non-null variable is not a SessionFeedbackFragment.
        if (12 == variableId) {
            setFragment((com.norlano.micafaculty.view.fragment.SessionFeedbackFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.norlano.micafaculty.view.fragment.SessionFeedbackFragment Fragment) {
        // Stores the reference only, without setting a dirty bit or calling requestRebind.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock makes hasPendingBindings return false
            // after a pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
