/*
 * Fills an assignment row card from a timetable Datum. Title, subject and student group go in as
 * plain text, the start and end dates are wrapped in black font tags and parsed as HTML, and the
 * student count gets a plain prefix. The constructor maps nineteen slots, hands eighteen to the
 * superclass, keeps the root card and marks everything dirty. setData sets bit 0x1 and requests a
 * rebind. executeBindings then takes and clears the bits under the lock, reads the record once and
 * writes six text views. setAdapter only stores the adapter, and no view here reads it.
 */
package com.norlano.micafaculty.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.model.timetable.Datum;
import com.norlano.micafaculty.view.adaptor.AssignmentAdaptar;

public class RowAssginementCurrentBindingImpl extends RowAssginementCurrentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Twelve views are found by id at slots 7 to 18. Slots 0 to 6 are found by tag, and they
        // are exactly the seven views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 7);
        sViewsWithIds.put(R.id.rowBG, 8);
        sViewsWithIds.put(R.id.edit_task, 9);
        sViewsWithIds.put(R.id.img_edit, 10);
        sViewsWithIds.put(R.id.delete_task, 11);
        sViewsWithIds.put(R.id.img_delete, 12);
        sViewsWithIds.put(R.id.rowFG, 13);
        sViewsWithIds.put(R.id.textpending, 14);
        sViewsWithIds.put(R.id.pending_pb, 15);
        sViewsWithIds.put(R.id.textsubmitted, 16);
        sViewsWithIds.put(R.id.submitted_pb, 17);
        sViewsWithIds.put(R.id.textView5, 18);
    }


    /**
     * The root card from slot 0, which has no field in the superclass.
     */
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;

    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): adapter
        flag 2 (0x4L): true
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public RowAssginementCurrentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 sizes the array for slots 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in the superclass's parameter order, not in slot order. For example,
     * deleteTask takes slot 11 and editTask slot 9, while title is slot 1 and textSubject slot 2.
     */
    private RowAssginementCurrentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        mboundView0.setTag(null);
        this.textStartdate.setTag(null);
        this.textStudentgrp.setTag(null);
        this.textSubject.setTag(null);
        this.textView6.setTag(null);
        this.title.setTag(null);
        this.totalStudents.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit and requests a rebind, so a new row runs executeBindings once
        // even before setData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which the 0x5 mask accepts.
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
            setData((Datum) variable);
        }
        else if (2 == variableId) {
            setAdapter((AssignmentAdaptar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable Datum Data) {
        // Only the flag update is locked. mData is read again when executeBindings runs.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable AssignmentAdaptar Adapter) {
        // Stores the adapter only: it sends no dirty bit, notification or rebind, and
        // executeBindings ignores it.
        this.mAdapter = Adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked block, so a setData that arrives after this
        // block sets a new bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataEndDate = null;
        java.lang.String dataTotalStudent = null;
        java.lang.String dataStartDate = null;
        android.text.Spanned stringEndDateFontColor000000 = null;
        java.lang.String dataStudentgroup = null;
        java.lang.String dataTitle = null;
        java.lang.String dataSubject = null;
        java.lang.String stringTotalStudents = null;
        android.text.Spanned stringStartDateFontColor000000 = null;
        // One snapshot of mData serves the whole pass, so a setData during the pass cannot mix
        // fields from two records.
        Datum data = mData;
        java.lang.String stringStartDateFontColor000000FontUntilEmpty = null;
        java.lang.String stringStartDate = null;
        java.lang.String stringEndDateFontColor000000FontUntilEmpty = null;
        java.lang.String stringEndDate = null;

        // 0x5 is the data bit plus the invalidate bit. The 0x2 adapter bit is left out.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null record every field stays null, but the concatenation below still
                // runs, and Java writes null as "null". The views then show "Start Date: null",
                // "End Date: null" and "Total Students: null", while title, subject and group
                // receive null.
                if (data != null) {
                    // read data.endDate
                    dataEndDate = data.getEndDate();
                    // read data.totalStudent
                    dataTotalStudent = data.getTotalStudent();
                    // read data.startDate
                    dataStartDate = data.getStartDate();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.studentgroup
                    dataStudentgroup = data.getStudentgroup();
                    // read data.subject
                    dataSubject = data.getSubject();
                }


                // read ("End Date: <font color=#000000>") + (data.endDate)
                stringEndDate = ("End Date: <font color=#000000>") + (dataEndDate);
                // read ("End Date: <font color=#000000>") + (data.endDate) + ("</font>")
                stringEndDateFontColor000000FontUntilEmpty = stringEndDate + ("</font>");


                // read ("Total Students: ") + (data.totalStudent)
                stringTotalStudents = ("Total Students: ") + (dataTotalStudent);


                // read ("Start Date: <font color=#000000>") + (data.startDate)
                stringStartDate = ("Start Date: <font color=#000000>") + (dataStartDate);
                // read ("Start Date: <font color=#000000>") + (data.startDate) + ("</font>")
                stringStartDateFontColor000000FontUntilEmpty = stringStartDate + ("</font>");

                // For example, an endDate of "X" builds "End Date: <font color=#000000>X</font>".
                // fromHtml turns this into a span that colours only X black, and the label keeps
                // the view's own colour. The total-students string is never parsed, so any markup
                // in it would show as literal text.
                stringEndDateFontColor000000 = android.text.Html.fromHtml(stringEndDateFontColor000000FontUntilEmpty);
                stringStartDateFontColor000000 = android.text.Html.fromHtml(stringStartDateFontColor000000FontUntilEmpty);
        }
        // Uses the same mask as above, so views are written only in a pass that computed their
        // values.
        if ((dirtyFlags & 0x5L) != 0) {

            // textStartdate gets the parsed start date and textView6 gets the parsed end date. The
            // other four views get plain strings.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textStartdate, stringStartDateFontColor000000);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textStudentgrp, dataStudentgroup);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textSubject, dataSubject);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, stringEndDateFontColor000000);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalStudents, stringTotalStudents);
        }
    }
}
