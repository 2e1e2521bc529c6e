/*
 * Fills a student row card with marks, roll number and name from a StudentDatum. The constructor
 * maps six slots, keeps the root card privately and marks everything dirty. setData sets bit 0x1,
 * notifies listeners and requests a rebind. executeBindings then takes and clears the bits under
 * the lock and writes the three text views. setAdapter only stores the adapter, with no dirty bit
 * and no rebind, and executeBindings never reads it.
 */
package com.norlano.micafaculty.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norlano.micafaculty.R;

public class RowAssDetailsitemsBindingImpl extends RowAssDetailsitemsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The frame layout and the add icon are found by id at slots 4 and 5, so the constructor
        // leaves their tags in place.
        sViewsWithIds.put(R.id.frame_layout, 4);
        sViewsWithIds.put(R.id.iv_add, 5);
    }


    /**
     * The root card from slot 0 has no field in the superclass, so it is kept here.
     */
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;

    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): adapter
        flag 2 (0x4L): true
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public RowAssDetailsitemsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the card, slots 1 to 3 are the text views, and slots 4 and 5 are
        // the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowAssDetailsitemsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        mboundView0.setTag(null);
        this.textMarks.setTag(null);
        this.textView.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit, which the 0x5 mask in executeBindings accepts.
                mDirtyFlags = 0x4L;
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
        // 3 is the id of the "data" variable, 2 of "adapter"
        if (3 == variableId) {
            setData((com.norlano.micafaculty.model.studentaassginment.StudentDatum) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.norlano.micafaculty.view.adaptor.FeedBackAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.norlano.micafaculty.model.studentaassginment.StudentDatum Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x1 is the only bit that any setter here sets. The 0x2 adapter bit is never set in
            // this class.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.norlano.micafaculty.view.adaptor.FeedBackAdapter Adapter) {
        // Sends no dirty bit, notification or rebind, so replacing the adapter on its own never
        // refreshes the row.
        this.mAdapter = Adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked block, so a setData that arrives after
            // this block gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataMarks = null;
        com.norlano.micafaculty.model.studentaassginment.StudentDatum data = mData;
        java.lang.String dataRollNo = null;
        java.lang.String dataStudentName = null;

        // 0x5 is the data bit plus the invalidate bit. The adapter bit 0x2 is left out, so an
        // adapter change alone would not rewrite the views.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null record the three values stay null and are still written to the views
                // below.
                if (data != null) {
                    // read data.marks
                    dataMarks = data.getMarks();
                    // read data.rollNo
                    dataRollNo = data.getRollNo();
                    // read data.studentName
                    dataStudentName = data.getStudentName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // textView receives the roll number and textView2 receives the student name.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textMarks, dataMarks);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, dataRollNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, dataStudentName);
        }
    }
}
