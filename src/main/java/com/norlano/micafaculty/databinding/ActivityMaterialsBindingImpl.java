/*
 * Concrete binding for activity_materials that finds its eight views and keeps one flag word for
 * pending rebinds. The public constructor lets the library scan the root into an array indexed by
 * sViewsWithIds, then reorders those slots into the parent constructor's argument order. It then
 * tags the root and queues a first rebind. No variables are stored and no fields are watched, so
 * executeBindings only resets the flags.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norlano.micafaculty.R;

public class ActivityMaterialsBindingImpl extends ActivityMaterialsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers for each view id, with slot 0 kept for the root DrawerLayout. For example,
     * R.id.viewpager maps to 4, so bindings[4] is cast to NonSwipeableViewPager.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.sliding_tabs, 2);
        sViewsWithIds.put(R.id.frame_assignments, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
        sViewsWithIds.put(R.id.fab_add_assignment, 5);
        sViewsWithIds.put(R.id.nav_view, 6);
        sViewsWithIds.put(R.id.rec_nav, 7);
    }

    /**
     * All bits set at start, so hasPendingBindings is true even before the constructor runs
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityMaterialsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMaterialsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. fabAddAssignment is
        // bindings[5] and recNav is bindings[7], matching sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (android.support.design.widget.FloatingActionButton) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.support.design.widget.NavigationView) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.support.design.widget.TabLayout) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (com.norlano.micafaculty.utility.NonSwipeableViewPager) bindings[4]
            );
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Leaves 0x1 set and schedules a rebind, so the first executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock so it cannot interleave with executeBindings reading and
                // clearing the same field.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variable id without storing the value.
            return variableSet;
    }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // Copies and zeroes the flags atomically. The copy goes unused because this
                // binding updates no views.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
        }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, since the parent was given 0 local fields, so no change ever
        // needs a rebind.
        return false;
    }

}
