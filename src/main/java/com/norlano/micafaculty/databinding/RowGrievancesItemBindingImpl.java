/*
 * Fills the five text views of a grievance row from the bound grievance and records what needs
 * redrawing in the mDirtyFlags bitmask. setData sets bit 0x1 and invalidateAll sets bit 0x2, each
 * followed by a rebind request. executeBindings swaps the bits out under the lock and, when either
 * is set, builds all five strings and writes them. The constructor gathers the card and its text
 * views from mapBindings, stores itself on the root and calls invalidateAll so the row is drawn
 * before any data arrives.
 */
package com.norlano.micafaculty.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Shows one grievance: type, "Urn No. : " + urn_no, "Status : " + status, created_at and the
 * description, with the detail screen's labels.
 */
public class RowGrievancesItemBindingImpl extends RowGrievancesItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public RowGrievancesItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the card at index 0 and the five text views at 1 to 5, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowGrievancesItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so the framework can find it again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone satisfies the 0x3 test in executeBindings, so
                // all five views are rewritten.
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
        // 3 is the variable id of data.
        if (3 == variableId) {
            setData((com.norlano.micafaculty.model.graviences.GravievancesData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.norlano.micafaculty.model.graviences.GravievancesData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch matches the 0 field count passed to super: no local field is observed,
        // and the method returns false for every id.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under one lock means a setData that arrives mid-pass
            // marks 0x1 again and is drawn on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlano.micafaculty.model.graviences.GravievancesData data = mData;
        java.lang.String dataGetType = null;
        java.lang.String dataGetUrnNoJavaLangStringUrnNo = null;
        java.lang.String dataGetStatusJavaLangStringStatus = null;
        java.lang.String dataGetCreatedAt = null;
        java.lang.String dataGetDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // The labels are added only when data is non-null, so a null grievance leaves all
                // five strings null and each view gets null text, while a null urn_no or status
                // inside a grievance shows as the word null after its label, by Java string
                // concatenation.
                if (data != null) {
                    // read data.getType()
                    dataGetType = data.getType();
                    // read ("Urn No. : ") + (data.getUrn_no())
                    dataGetUrnNoJavaLangStringUrnNo = ("Urn No. : ") + (data.getUrn_no());
                    // read ("Status : ") + (data.getStatus())
                    dataGetStatusJavaLangStringStatus = ("Status : ") + (data.getStatus());
                    // read data.getCreated_at()
                    dataGetCreatedAt = data.getCreated_at();
                    // read data.getDescription()
                    dataGetDescription = data.getDescription();
                }
        }
        // Example: after setData alone the flags are 0x1, and 0x1 & 0x3 is 1, so all five setText
        // calls run even if only one field of the grievance changed.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataGetType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataGetUrnNoJavaLangStringUrnNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataGetStatusJavaLangStringStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataGetCreatedAt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataGetDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
