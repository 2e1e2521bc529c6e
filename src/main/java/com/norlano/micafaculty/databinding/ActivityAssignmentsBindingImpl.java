/*
 * Connects the assignments screen layout to its views. The static table gives eight view ids their
 * own slots in the array that mapBindings fills from the root view. The private constructor casts
 * those slots to their widget types and passes them to the superclass fields. Dirty flags are
 * tracked, but executeBindings only clears them, and the two setters store the activity and view
 * model without asking for a rebind. So neither variable ever sets a property on a view.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityAssignmentsBindingImpl extends ActivityAssignmentsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is reserved for the root DrawerLayout, so these ids take slots 1 to 8 and mapBindings
     * is asked for 9 slots in all.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norlano.micafaculty.R.id.toolbar, 1);
        sViewsWithIds.put(com.norlano.micafaculty.R.id.img_filter, 2);
        sViewsWithIds.put(com.norlano.micafaculty.R.id.sliding_tabs, 3);
        sViewsWithIds.put(com.norlano.micafaculty.R.id.frame_assignments, 4);
        sViewsWithIds.put(com.norlano.micafaculty.R.id.viewpager, 5);
        sViewsWithIds.put(com.norlano.micafaculty.R.id.fab_add_assignment, 6);
        sViewsWithIds.put(com.norlano.micafaculty.R.id.nav_view, 7);
        sViewsWithIds.put(com.norlano.micafaculty.R.id.rec_nav, 8);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll call then replaces that with 0x4,
     * so hasPendingBindings stays true until executeBindings runs once.
     */
    private long mDirtyFlags = -1L;

    public ActivityAssignmentsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAssignmentsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass that no observable fields are watched, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (android.support.design.widget.FloatingActionButton) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.support.design.widget.NavigationView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.support.design.widget.TabLayout) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (com.norlano.micafaculty.utility.NonSwipeableViewPager) bindings[5]
            );
        // Clears the root view's plain tag before setRootTag records this binding on the root, so
        // a later bind call on the same view can find it.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any earlier pending bits are folded into one full
                // pass. requestRebind schedules executeBindings instead of running it inline.
                mDirtyFlags = 0x4L;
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
     * Returns false for any id other than 4 or 3, telling the caller the variable is not part of
     * this layout. Passing an object of the wrong type for a known id throws ClassCastException at
     * the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the "activity" variable, 3 the id of "data"
        if (4 == variableId) {
            setActivity((com.norlano.micafaculty.view.activity.Assignments) variable);
        }
        else if (3 == variableId) {
            setData((com.norlano.micafaculty.viewmodel.AssignmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.norlano.micafaculty.view.activity.Assignments Activity) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, and
        // executeBindings here reads neither field.
        this.mActivity = Activity;
    }
    public void setData(@Nullable com.norlano.micafaculty.viewmodel.AssignmentViewModel Data) {
        this.mData = Data;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock; there is nothing else to do because no
            // view value depends on them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
