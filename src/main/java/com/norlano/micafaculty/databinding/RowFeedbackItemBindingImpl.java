/*
 * Binds one feedback list row to a FeedBackModel.Datum and writes six strings, most prefixed with
 * a label, into its text views. An image view located by id is passed up to the superclass with
 * them. Variables arrive under the plain ids 3 (the datum) and 2 (the adapter), and setData
 * notifies id 3. The dirty bits are 0x1 for data, 0x2 for the adapter and 0x4 for invalidate-all.
 * executeBindings acts on the 0x5 mask, so a pass writes the texts after a new datum or a full
 * invalidation.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.norlano.micafaculty.R;

/**
 * Wires row_feedback_item: the faculty list row. The six texts follow data; the adapter is only
 * stored.
 */
public class RowFeedbackItemBindingImpl extends RowFeedbackItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // img_delete is located by its id into slot 7. This follows the card (0) and the six
        // tagged text views (1 to 6).
        sViewsWithIds.put(R.id.img_delete, 7);
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;

    public RowFeedbackItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root card, 1 to 6 are text views and 7 is the delete image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RowFeedbackItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices do not follow parameter order, so each index must stay paired with its
        // parameter. Swapping two of them would send one field's text to another view.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        // Tags are cleared only on the card and the six text views. The image located by id is not
        // touched.
        this.mboundView0.setTag(null);
        this.tvFeedback.setTag(null);
        this.tvFeedbackTitle.setTag(null);
        this.tvFeedbackType.setTag(null);
        this.tvNoSessions.setTag(null);
        this.tvSurveyName.setTag(null);
        this.tvTotalStudentValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The invalidate-all bit is 0x4 here because 0x1 and 0x2 are taken by data and
            // adapter.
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
        // The literal ids 3 and 2 must match the ids callers pass. Any other id returns false, and
        // a value of the wrong type fails the cast.
        if (3 == variableId) {
            setData((com.norlano.micafaculty.model.FeedBackModel.Datum) variable);
        } else if (2 == variableId) {
            setAdapter((com.norlano.micafaculty.view.adaptor.FeedBackAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.norlano.micafaculty.model.FeedBackModel.Datum Data) {
        this.mData = Data;
        synchronized (this) {
            // Taken under the lock that executeBindings uses to read and clear the flags, so this
            // bit cannot fall between that read and the reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.norlano.micafaculty.view.adaptor.FeedBackAdapter Adapter) {
        // Sets no dirty bit and requests no rebind, so a new adapter alone does not trigger a
        // pass.
        this.mAdapter = Adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swapping the bits out in one locked step lets a concurrent setData set a fresh bit
            // and get its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every string in this pass comes from the same datum.
        com.norlano.micafaculty.model.FeedBackModel.Datum Data = mData;
        java.lang.String dataFeedbacktitle = null;
        java.lang.String dataFeedbackType = null;
        java.lang.String dataSubjectName = null;
        java.lang.String dataTotalSessions = null;
        java.lang.String dataStudent = null;
        java.lang.String dataFeedbackReceived = null;
        java.lang.String javaLangStringFeedbackType = null;
        java.lang.String javaLangStringSubjectName = null;
        java.lang.String javaLangStringTotalSessions = null;
        java.lang.String javaLangStringStudent = null;
        java.lang.String javaLangStringFeedbackReceived = null;

        // 0x5 selects the data and invalidate-all bits. After setData alone the bits are 0x1, and
        // 0x1 & 0x5 = 0x1, so the texts refresh. Example: feedbackType "Course" and totalSessions
        // "12" give "Type : Course" and "Sessions : 12". With data null they read "Type : null"
        // and "Sessions : null", and the title is given null.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read data
                    if (Data != null) {
                        // read data.feedbacktitle
                        dataFeedbacktitle = Data.getFeedbacktitle();
                        // read data.feedbackType
                        dataFeedbackType = Data.getFeedbackType();
                        // read data.subjectName
                        dataSubjectName = Data.getSubjectName();
                        // read data.totalSessions
                        dataTotalSessions = Data.getTotalSessions();
                        // read data.student
                        dataStudent = Data.getStudent();
                        // read data.feedbackReceived
                        dataFeedbackReceived = Data.getFeedbackReceived();
                    }


                    // read ("Type : ") + (data.feedbackType)
                    javaLangStringFeedbackType = ("Type : ") + (dataFeedbackType);
                    // read ("Subject : ") + (data.subjectName)
                    javaLangStringSubjectName = ("Subject : ") + (dataSubjectName);
                    // read ("Sessions : ") + (data.totalSessions)
                    javaLangStringTotalSessions = ("Sessions : ") + (dataTotalSessions);
                    // read ("Students : ") + (data.student)
                    javaLangStringStudent = ("Students : ") + (dataStudent);
                    // read ("Feedback Received : ") + (data.feedbackReceived)
                    javaLangStringFeedbackReceived = ("Feedback Received : ") + (dataFeedbackReceived);
        }
        // Uses the same mask as the reads, so the views are written only in a pass that also
        // rebuilt the strings.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeedback, javaLangStringFeedbackReceived);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeedbackTitle, dataFeedbacktitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeedbackType, javaLangStringFeedbackType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoSessions, javaLangStringTotalSessions);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSurveyName, javaLangStringSubjectName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalStudentValue, javaLangStringStudent);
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
