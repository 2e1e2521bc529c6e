/*
 * Fills a what's-new card from a whats-new Datum. The description goes to txtTitle, and the date
 * plus time go to txtDateTime, which is hidden when Utils.isValidString rejects the time. setData
 * marks bit 0x1 and invalidateAll bit 0x2, each requesting a rebind. executeBindings takes and
 * clears the bits under the lock and updates the two text views only when either bit was set.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.model.whatsnew.Datum;
import com.norlano.micafaculty.utility.Utils;

public class RowWhatsNewItemBindingImpl extends RowWhatsNewItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only imageView2 is found by id, as slot 3. Slots 0 to 2 come from binding markers, 4
        // slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 3);
    }

    // views
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    /**
     * Starts with all bits set, and the constructor's invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public RowWhatsNewItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RowWhatsNewItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is imageView2, 2 is txtDateTime and 1 is txtTitle, matching the superclass
        // parameter order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDateTime.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 satisfies the 0x3 mask so the next executeBindings rewrites both text views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 3 is the only variable. Any other id returns false.
        boolean variableSet = true;
        // 3 is the id of the "data" binding variable
        if (3 == variableId) {
            setData((Datum) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable Datum Data) {
        // The 0x1 bit set below makes the next executeBindings read this value again.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during binding set bits for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringUtilsValidTimeDataDateDataTime = null;
        java.lang.String dataDescription = null;
        java.lang.String dataDate = null;
        boolean stringUtilsIsValidDataTime = false;
        java.lang.String dataTime = null;

        com.norlano.micafaculty.model.whatsnew.Datum data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // Null data leaves the time, date and description null.
                if (data != null) {
                    // read Data.time
                    dataTime = data.getTime();
                    // read Data.date
                    dataDate = data.getDate();
                    // read Data.description
                    dataDescription = data.getDescription();
                }


                // read Utils.isValidString(Data.time)
                stringUtilsIsValidDataTime = Utils.isValidString(dataTime);
            if ((dirtyFlags & 0x3L) != 0) {
                if (stringUtilsIsValidDataTime) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
                // read (Data.date) + (" ") + (Data.time)
                stringUtilsValidTimeDataDateDataTime = (dataDate + (" ")) + (dataTime);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Date "Mon" and time "10:30" give "Mon 10:30".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDateTime, stringUtilsValidTimeDataDateDataTime);
            // Visibility checks only the time, so a valid time still shows the line when the date
            // is missing.
            this.txtDateTime.setVisibility(stringUtilsIsValidDataTime?android.view.View.VISIBLE:android.view.View.GONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, dataDescription);
        }
    }
}
