/*
 * Binds one feedback record to a card row of four text views. A caller passes the record in
 * through setData or setVariable, which sets a dirty bit and requests a rebind. executeBindings
 * later reads the term, subject, faculty name and title from the record and writes them out,
 * putting a label in front of three of them. The dirty-flag field is shared by the setters and
 * executeBindings and is only touched inside synchronized(this). setAdapter stores the adapter but
 * neither marks anything dirty nor triggers a rebind.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.norlano.micafaculty.R;

public class RowStudentfeedbackItemBindingImpl extends RowStudentfeedbackItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by id get fixed slots in the bindings array: root goes to slot 5 and
        // tv_givefeedbace to slot 6, which is where the constructor reads them from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 5);
        sViewsWithIds.put(R.id.tv_givefeedbace, 6);
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;

    public RowStudentfeedbackItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the bindings array length, covering slots 0 through 6 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RowStudentfeedbackItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange can simply return false.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFacultyName.setTag(null);
        this.tvFeedbackTerm.setTag(null);
        this.tvFeedbackTitle.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // The first invalidate makes the first binding pass write every text view, even if setData
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 rather than OR-ing it replaces any pending bits. Since 0x4 falls
            // inside the 0x5 mask checked in executeBindings, the next pass rewrites all four
            // texts.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Id 3 is data and id 2 is adapter; any other id returns false so the caller knows this
        // layout has no such variable.
        if (3 == variableId) {
            setData((com.norlano.micafaculty.model.FeedBackModel.Datum) variable);
        } else if (2 == variableId) {
            setAdapter((com.norlano.micafaculty.view.adaptor.StudentFeedBackAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.norlano.micafaculty.model.FeedBackModel.Datum Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.norlano.micafaculty.view.adaptor.StudentFeedBackAdapter Adapter) {
        // No dirty bit is set here and executeBindings never reads mAdapter, so changing the
        // adapter leaves the views as they are.
        this.mAdapter = Adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during the pass leaves
            // its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTerm = null;
        java.lang.String dataFacultyName = null;
        java.lang.String dataSubjectName = null;
        java.lang.String dataTermJavaLangStringTerm = null;
        java.lang.String javaLangStringSubjectName = null;
        com.norlano.micafaculty.model.FeedBackModel.Datum Data = mData;
        java.lang.String javaLangStringFacultyName = null;
        java.lang.String dataFeedbacktitle = null;

        // Mask 0x5 combines the data bit 0x1 with the full-invalidate bit 0x4, so either a new
        // record or invalidateAll leads to a rewrite.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read data
                    if (Data != null) {
                        // read data.term
                        dataTerm = Data.getTerm();
                        // read data.subjectName
                        dataSubjectName = Data.getSubjectName();
                        // read data.facultyName
                        dataFacultyName = Data.getFaculty_name();
                        // read data.feedbacktitle
                        dataFeedbacktitle = Data.getFeedbacktitle();
                    }


                    // read ("Term : ") + (data.term)
                    dataTermJavaLangStringTerm = ("Term : ") + (dataTerm);
                    // read ("Subject : ") + (data.subjectName)
                    javaLangStringSubjectName = ("Subject : ") + (dataSubjectName);
                    // read ("Faculty Name : ") + (data.facultyName)
                    javaLangStringFacultyName = ("Faculty Name : ") + (dataFacultyName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null record the labelled strings still form, for example "Term : null",
            // because Java string concatenation turns null into the text null; the title is
            // written as null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFacultyName, javaLangStringFacultyName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeedbackTerm, dataTermJavaLangStringTerm);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeedbackTitle, dataFeedbacktitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, javaLangStringSubjectName);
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
