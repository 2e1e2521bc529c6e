/*
 * Fills one card row from a Data model. setData stores the model, marks dirty bit 0x1 and
 * schedules a pass. executeBindings later reads the title, subject, submission date and faculty
 * and writes them into four text views, all but the title with a fixed prefix. The constructor
 * maps five views from the root and calls invalidateAll, so the first frame is bound without any
 * setter call. Dirty bits are copied and cleared under the object lock, so a setter running during
 * a pass marks bits for the next one.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.norlano.micafaculty.model.studentaassginment.Data;
import com.norlano.micafaculty.view.adaptor.AssginmentStudentAdapter;

public class RowAssginmentStudentBindingImpl extends RowAssginmentStudentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the layout has no included layouts and no views mapped only
        // by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;

    public RowAssginmentStudentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of five views indexed by binding tag, with index 0 as the
        // root card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowAssginmentStudentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are watched. Tag 1 is the title, 4 the due date, 3 the faculty
        // and 2 the subject.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        // The binding tags were only needed by mapBindings, so they are reset once the views are
        // held.
        this.mboundView0.setTag(null);
        this.tvAssgnTitle.setTag(null);
        this.tvSubjectDuedate.setTag(null);
        this.tvSubjectFaculty.setTag(null);
        this.tvSubjectName.setTag(null);
        // Stores this binding on the root so bind and DataBindingUtil.getBinding can find it
        // again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit and falls inside the 0x5 mask in executeBindings, so
                // every text is rewritten on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 selects data and 2 the adapter, and any other id returns false. A value of the
        // wrong type fails the cast with ClassCastException.
        if (3 == variableId) {
            setData((Data) variable);
        }
        else if (2 == variableId) {
            setAdapter((AssginmentStudentAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable Data Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps bits already pending, such as 0x4 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 3, then schedules executeBindings rather than running it
        // at once.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setAdapter(@Nullable AssginmentStudentAdapter Adapter) {
        // Only the field is written, so the adapter has no effect on the views until some other
        // change triggers a pass.
        this.mAdapter = Adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared inside the lock, so a concurrent setData is kept for the
            // following pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        com.norlano.micafaculty.model.studentaassginment.Data data = mData;
        java.lang.String dataSubject = null;
        java.lang.String dataSubmissionDate = null;
        java.lang.String dataFaculty = null;
        java.lang.String tvSubjectDuedateViewBindingAdapterTextDataSubmissionDate = null;
        java.lang.String tvSubjectNameViewBindingAdapterTextDataSubject = null;
        java.lang.String tvSubjectFacultyViewBindingAdapterTextDataFaculty = null;

        // The 0x5 mask covers the data bit 0x1 and the invalidate bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model every string stays null. Java concatenation then gives texts
                // such as "Subject: null", while the title is set to null.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.subject
                    dataSubject = data.getSubject();
                    // read data.submission_date
                    dataSubmissionDate = data.getSubmissionDate();
                    // read data.faculty
                    dataFaculty = data.getFaculty();
                }


                // read ("Due Date : ") + (data.submission_date)
                tvSubjectDuedateViewBindingAdapterTextDataSubmissionDate = ("Due Date : ") + (dataSubmissionDate);
                // read ("Subject: ") + (data.subject)
                tvSubjectNameViewBindingAdapterTextDataSubject = ("Subject: ") + (dataSubject);
                // read ("Faculty Name: ") + (data.faculty)
                tvSubjectFacultyViewBindingAdapterTextDataFaculty = ("Faculty Name: ") + (dataFaculty);
        }
        // The mask is the same as above, so the strings computed there are always ready here.
        if ((dirtyFlags & 0x5L) != 0) {

            // The title is written raw and the other three with their prefixes.
            // TextViewBindingAdapter skips the write when the text already matches.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAssgnTitle, dataTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubjectDuedate, tvSubjectDuedateViewBindingAdapterTextDataSubmissionDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubjectFaculty, tvSubjectFacultyViewBindingAdapterTextDataFaculty);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubjectName, tvSubjectNameViewBindingAdapterTextDataSubject);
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
