/*
 * Fills a card row with the fields of one timetable Datum: title, subject, student group, start
 * and submission dates, an HTML description, total marks and two further count strings. setData
 * stores the record, sets flag 0x1 and requests a rebind. executeBindings takes and clears the
 * flags under the lock and, when the data bit or the invalidation bit is present, reads every
 * getter, prefixes labels, converts the description and writes all nine bound text views in one
 * pass. The adapter is stored for the base-class getter, but no binding expression reads it. The
 * delete, edit, feedback, survey-name and no-success views are exposed as fields and are not
 * written by this class.
 */
package com.norlano.micafaculty.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.Spanned;
import android.view.View;

import com.norlano.micafaculty.R;

public class RowCurrentAssignmentItemBindingImpl extends RowCurrentAssignmentItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These five views hold no binding expressions, so they are located by id and placed in
        // slots 10 to 14, after the tagged views in slots 0 to 9.
        sViewsWithIds.put(R.id.img_delete, 10);
        sViewsWithIds.put(R.id.img_edit, 11);
        sViewsWithIds.put(R.id.tv_no_success, 12);
        sViewsWithIds.put(R.id.tv_survey_name, 13);
        sViewsWithIds.put(R.id.tv_feedback, 14);
    }
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public RowCurrentAssignmentItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the card at 0, tagged text views at 1 to 9, and id-only views at 10 to
        // 14. The super call below maps slots to named fields, for example slot 7 to
        // tvTtResheduleRequest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RowCurrentAssignmentItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 8 and 9 receive the total-student and submitted strings but have no ids, so they
        // are held only in these private fields.
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAssignmentStartDate.setTag(null);
        this.tvMaterialsDesc.setTag(null);
        this.tvMaterialsStudentGroup.setTag(null);
        this.tvMaterialsSubject.setTag(null);
        this.tvMaterialsTitle.setTag(null);
        this.tvSubmissionDate.setTag(null);
        this.tvTtResheduleRequest.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 marks full invalidation; it passes the 0x5 mask, so the first pass writes
                // every view.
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
        // 3 and 2 are the binding ids of the "data" and "adapter" variables
        if (3 == variableId) {
            setData((com.norlano.micafaculty.model.timetable.Datum) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.norlano.micafaculty.view.adaptor.AssignmentAdaptar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.norlano.micafaculty.model.timetable.Datum Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.norlano.micafaculty.view.adaptor.AssignmentAdaptar Adapter) {
        // Sets no dirty bit and requests no rebind. Flag 0x2 lies outside the 0x5 mask, so even a
        // raised adapter bit would not rewrite any view.
        this.mAdapter = Adapter;
    }

    /**
     * No observable fields are registered (the local field count is 0), so there is never a field
     * change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together lets a setData made during the pass raise a
            // fresh bit that triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTotalStudent = null;
        java.lang.String dataEndDate = null;
        java.lang.String dataStartDate = null;
        java.lang.String dataTitle = null;
        java.lang.String dataStudentgroup = null;
        java.lang.String dataSubject = null;
        java.lang.String dataSubmitted = null;
        java.lang.String dataTotalMarks = null;
        java.lang.String dataDescription = null;
        // Holds the labelled submission date, while dataEndDate keeps the raw getter value.
        java.lang.String dataEndDateJavaLangObjectNull = null;
        Spanned dataDescriptionSpanned = null;
        com.norlano.micafaculty.model.timetable.Datum Data = mData;

        // Mask 0x5 means data (0x1) or invalidation (0x4). An adapter-only change gives 0x2 & 0x5
        // = 0 and skips the update.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null record the getters are skipped, and Java string concatenation turns
                // each null into the word null. For example, the submission view then shows
                // "Submission Date: null". The description goes through Utils.HtmltoString, gets
                // the "Description : " prefix and is parsed by Html.fromHtml into a Spanned, so
                // markup in it is shown as styled text.
                if (Data != null) {
                    // read Data.endDate
                    dataEndDate = Data.getEndDate();
                    // read Data.totalStudent
                    dataTotalStudent = Data.getTotalStudent();
                    // read Data.startDate
                    dataStartDate = Data.getStartDate();
                    // read Data.title
                    dataTitle = Data.getTitle();
                    // read Data.studentgroup
                    dataStudentgroup = Data.getStudentgroup();
                    // read Data.subject
                    dataSubject = Data.getSubject();
                    // read Data.submitted
                    dataSubmitted = Data.getSubmitted();
                    // read Data.totalMarks
                    dataTotalMarks = Data.getTotalMarks();
                    // read Data.description
                    dataDescription = Data.getDescription();
                }


                // read ("Submission Date: ") + (Data.endDate)
                dataEndDateJavaLangObjectNull = ("Submission Date: ") + (dataEndDate);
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
        // Only the description is set as a Spanned. The start date, submission date, subject and
        // group carry label prefixes, while the title, total marks and the two count strings are
        // shown as returned.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataTotalStudent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataSubmitted);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAssignmentStartDate, dataStartDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaterialsDesc, dataDescriptionSpanned);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaterialsStudentGroup, dataStudentgroup);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaterialsSubject, dataSubject);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaterialsTitle, dataTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubmissionDate, dataEndDateJavaLangObjectNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTtResheduleRequest, dataTotalMarks);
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
