/*
 * Fills a materials row's seven text views from the bound entry, adding labels to four of them and
 * turning the description HTML into styled text. setData sets bit 0x1 and invalidateAll sets bit
 * 0x4, and each requests a rebind. executeBindings takes and clears the bits and, when either is
 * set, computes all seven values and writes them together. setAdapter only stores the adapter, and
 * nothing here binds the edit and delete images.
 */
package com.norlano.micafaculty.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.Spanned;
import android.view.View;

import com.norlano.micafaculty.R;

public class RowMaterialsItemBindingImpl extends RowMaterialsItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // img_edit and img_delete are found by id rather than by binding tag and go into slots 8
        // and 9 of the mapped array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_edit, 8);
        sViewsWithIds.put(R.id.img_delete, 9);
    }
    @NonNull
    private final CardView mboundView0;

    public RowMaterialsItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the card at index 0, the tagged text views at 1 to 7, and the two images
        // found by id at 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowMaterialsItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index to field: 9 delete, 8 edit, 2 description, 6 end date, 5 start date, 4 student
        // group, 3 subject, 1 title, 7 URL; swapping any pair here puts the wrong text in those
        // views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views are cleared; the two images reached by id are not touched.
        this.tvMaterialsDesc.setTag(null);
        this.tvMaterialsEndDate.setTag(null);
        this.tvMaterialsStartDate.setTag(null);
        this.tvMaterialsStudentGroup.setTag(null);
        this.tvMaterialsSubject.setTag(null);
        this.tvMaterialsTitle.setTag(null);
        this.tvMaterialsUrl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment also drops any pending 0x1, but 0x4 alone passes the 0x5 test, so the
                // whole row is still rewritten.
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
        // Id 3 goes to setData and id 2 to setAdapter; other ids return false, and a value of the
        // wrong type throws ClassCastException.
        if (3 == variableId) {
            setData((com.norlano.micafaculty.model.MaterialsModel.Datum) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.norlano.micafaculty.view.adaptor.MaterialsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.norlano.micafaculty.model.MaterialsModel.Datum Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.norlano.micafaculty.view.adaptor.MaterialsAdapter Adapter) {
        // Unlike setData, this sets no dirty bit, notifies no property and requests no rebind;
        // executeBindings never reads the adapter.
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
            // Swapping and clearing the bits under the lock lets a setData that arrives during
            // this pass set 0x1 again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataEndDate = null;
        java.lang.String dataStartDate = null;
        java.lang.String dataTitle = null;
        java.lang.String dataStudentgroup = null;
        java.lang.String dataSubject = null;
        java.lang.String dataMaterialUrl = null;
        java.lang.String dataDescription = null;
        Spanned dataDescriptionSpanned = null;
        com.norlano.micafaculty.model.MaterialsModel.Datum Data = mData;

        // Mask 0x5 covers setData's 0x1 and invalidateAll's 0x4; the 0x2 bit listed for the
        // adapter is never set in this class.
        if ((dirtyFlags & 0x5L) != 0) {



                // The labels are added outside this null check, so with a null entry the end date,
                // start date, student group and subject read "End Date: null" and so on through
                // Java string concatenation, while title and URL stay null.
                if (Data != null) {
                    // read Data.endDate
                    dataEndDate = Data.getEndDate();
                    // read Data.startDate
                    dataStartDate = Data.getStartDate();
                    // read Data.title
                    dataTitle = Data.getTitle();
                    // read Data.studentgroup
                    dataStudentgroup = Data.getStudentgroup();
                    // read Data.subject
                    dataSubject = Data.getSubject();
                    // read Data.materialUrl
                    dataMaterialUrl = Data.getMaterialUrl();
                    // read Data.description
                    dataDescription = Data.getDescription();
                }


                // read ("End Date: ") + (Data.endDate)
                dataEndDate = ("End Date: ") + (dataEndDate);
                // read ("Start Date: ") + (Data.startDate)
                dataStartDate = ("Start Date: ") + (dataStartDate);
                // read ("Student group : ") + (Data.studentgroup)
                dataStudentgroup = ("Student group : ") + (dataStudentgroup);
                // read ("Subject: ") + (Data.subject)
                dataSubject = ("Subject: ") + (dataSubject);
                // read com.norlano.micafaculty.utility.Utils.HtmltoString(Data.description)
                dataDescription = com.norlano.micafaculty.utility.Utils.HtmltoString(dataDescription);
                // read ("Description : ") + (com.norlano.micafaculty.utility.Utils.HtmltoString(Data.description))
                dataDescription = ("Description : ") + (dataDescription);
                // read android.text.Html.fromHtml(("Description : ") + (com.norlano.micafaculty.utility.Utils.HtmltoString(Data.description)))
                dataDescriptionSpanned = android.text.Html.fromHtml(dataDescription);
        }
        // Example: an entry whose subject is Physics shows "Subject: Physics"; its description
        // goes through Utils.HtmltoString, gets the "Description : " prefix and is parsed by
        // Html.fromHtml, so the description view receives a Spanned rather than the raw string.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaterialsDesc, dataDescriptionSpanned);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaterialsEndDate, dataEndDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaterialsStartDate, dataStartDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaterialsStudentGroup, dataStudentgroup);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaterialsSubject, dataSubject);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaterialsTitle, dataTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaterialsUrl, dataMaterialUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
