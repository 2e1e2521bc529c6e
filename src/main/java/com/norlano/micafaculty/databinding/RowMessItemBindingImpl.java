/*
 * Implements the meal row binding with dirty bits in mDirtyFlags. setData and invalidateAll set
 * bits and ask for a rebind. executeBindings later takes and clears those bits under the object
 * lock, and if any are set it copies the type and dishes of the current MenuItems into tvType and
 * tvDishes. The constructor maps the three views, clears their tags and schedules the first pass.
 */
package com.norlano.micafaculty.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class RowMessItemBindingImpl extends RowMessItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found by id alone, so all three views come from binding
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowMessItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array with three slots, one per view, which the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowMessItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is tvDishes and slot 1 is tvType; the zero means no observable fields are
        // tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once the views are mapped, and setRootTag then ties the root view to
        // this binding so bind can find it again.
        this.mboundView0.setTag(null);
        this.tvDishes.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Schedules the first pass while mData is still null, so both views first receive null
        // strings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, replacing any pending bits; executeBindings tests the mask
                // 0x3, so this bit alone still rewrites both views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones start value that stays until the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted and other ids return false; the cast throws ClassCastException if
        // the object is not a MenuItems.
        if (3 == variableId) {
            setData((com.norlano.micafaculty.model.MenuItems) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.norlano.micafaculty.model.MenuItems Data) {
        this.mData = Data;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost while executeBindings clears
            // the flags; notifyPropertyChanged uses the same id 3 that setVariable checks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing happen in one locked step, so a setData that arrives while the views
        // are being written sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlano.micafaculty.model.MenuItems data = mData;
        java.lang.String dataGetType = null;
        java.lang.String dataGetDishes = null;

        // Example: after setData(item) the flags are 0x1, and 0x1 & 0x3 is 0x1, so both getters
        // are read; with data null both strings stay null and the views receive null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.getType()
                    dataGetType = data.getType();
                    // read data.getDishes()
                    dataGetDishes = data.getDishes();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDishes, dataGetDishes);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, dataGetType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
