/*
 * Concrete binding for activity_mess_menu that finds its seven views and accepts one MessMenuModel
 * variable. The public constructor has the library collect views into an array using
 * sViewsWithIds, passes the slots to the parent, tags the root and queues a first rebind.
 * setVariable sends variable id 3 to setData, which keeps the model in mData for getData.
 * executeBindings only resets the dirty flags, and no observable fields are watched.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norlano.micafaculty.R;

public class ActivityMessMenuBindingImpl extends ActivityMessMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots, with 0 kept for the root. For example, rec_day maps to 2, so
     * bindings[2] becomes recDay.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rec_day, 2);
        sViewsWithIds.put(R.id.rec_mess_menu, 3);
        sViewsWithIds.put(R.id.tv_no_data, 4);
        sViewsWithIds.put(R.id.nav_view, 5);
        sViewsWithIds.put(R.id.rec_nav, 6);
    }

    /**
     * All bits are set initially, so the binding reports pending work until the first
     * executeBindings clears them.
     */
    private long mDirtyFlags = -1L;

    public ActivityMessMenuBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMessMenuBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three RecyclerViews come from slots 2, 3 and 6, in the order recDay, recMessMenu,
        // recNav.
        super(bindingComponent, root, 0
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (android.support.design.widget.NavigationView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's tag, then stores this binding on the root so it can be found from the
        // view.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set. executeBindings checks no single bit, so any nonzero value
                // just means work is pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero value, whichever bit set it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the generated binding id of the "data" variable
        if (3 == variableId) {
            // A value that is not a MessMenuModel throws ClassCastException here. Null passes and
            // clears mData.
            setData((com.norlano.micafaculty.viewmodel.MessMenuModel) variable);
        }
        else {
            // Other ids leave the binding unchanged and return false, so the caller learns the id
            // was not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.norlano.micafaculty.viewmodel.MessMenuModel Data) {
        // Only stores the reference for getData. No dirty bit is set and requestRebind is not
        // called.
        this.mData = Data;
    }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // Read and reset share the lock used by invalidateAll. Nothing is done with the
                // read value afterward.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
        }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the parent was told of 0 local fields to observe.
        return false;
    }

}
