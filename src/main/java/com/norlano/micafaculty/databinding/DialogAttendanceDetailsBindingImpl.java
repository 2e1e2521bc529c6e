/*
 * Concrete binding for dialog_attendance_details that finds three views by id and stores the Datum
 * passed through setVariable or setData. The root CardView sits in slot 0 of the array built by
 * mapBindings, and the title, close image and list fill slots 1 to 3. executeBindings never reads
 * mData, so assigning data changes no view and, unlike invalidateAll, asks for no rebind.
 */
package com.norlano.micafaculty.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norlano.micafaculty.model.attendance.Datum;

public class DialogAttendanceDetailsBindingImpl extends DialogAttendanceDetailsBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers differ from the superclass parameter order: the title is slot 1 but is
        // passed last, and the close image is slot 2 but is passed first.
        sViewsWithIds.put(com.norlano.micafaculty.R.id.tv_title_dialog, 1);
        sViewsWithIds.put(com.norlano.micafaculty.R.id.img_dialog_close, 2);
        sViewsWithIds.put(com.norlano.micafaculty.R.id.rec_dialog, 3);
    }
    // views
    @android.support.annotation.NonNull
    private final android.support.v7.widget.CardView rootCard;

    public DialogAttendanceDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogAttendanceDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootCard = (android.support.v7.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidation sets only 0x2. setData never sets a bit, so after an
                // executeBindings pass this stays the only way to make hasPendingBindings true
                // again.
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
        // Variable id 3 goes to setData through a cast, so a value of any other type throws
        // ClassCastException. Every other id is left untouched and reported back as false.
        if (3 == variableId) {
            setData((Datum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable Datum Data) {
        this.mData = Data;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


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
