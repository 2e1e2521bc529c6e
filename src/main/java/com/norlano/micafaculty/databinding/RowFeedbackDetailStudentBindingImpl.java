/*
 * Binds a student feedback-detail row by putting the question text and the numbered position into
 * two text views. Bits 0x1 and 0x2 in mDirtyFlags mark data and position, and 0x4 marks a full
 * refresh, so the masks 0x5 and 0x6 decide which view each pass rewrites. The seekbar, progress
 * text and mood image are mapped by id but get no value from this class.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.model.feedbackdetail.QuestionModel;

public class RowFeedbackDetailStudentBindingImpl extends RowFeedbackDetailStudentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3–5 are found by id, while slots 0–2 come from the layout's binding tags.
        sViewsWithIds.put(R.id.rating_seekbar, 3);
        sViewsWithIds.put(R.id.txt_progress, 4);
        sViewsWithIds.put(R.id.iv_mood, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts all-ones, but the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowFeedbackDetailStudentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0–5, one per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowFeedbackDetailStudentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order: slot 5 image, 3 seekbar, 2 question, 1
        // question number, 4 progress text.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only views reached through binding tags have a tag to clear; the id-mapped views are
        // left alone.
        this.tvFeedbackQuestion.setTag(null);
        this.tvFeedbackQuestionId.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 satisfies both masks in executeBindings, so one bit refreshes every bound
                // view.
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
        // Same ids as the faculty row: 3 for data and 14 for position. There is no option variable
        // here, so id 15 returns false.
        if (3 == variableId) {
            setData((com.norlano.micafaculty.model.feedbackdetail.QuestionModel) variable);
        }
        else if (14 == variableId) {
            setPosition((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable QuestionModel Data) {
        this.mData = Data;
        // The dirty bit, not the field write, is what makes the next pass read the new value.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable String Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under one lock keeps a setter that runs during binding from
            // losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlano.micafaculty.model.feedbackdetail.QuestionModel data = mData;
        java.lang.String position = mPosition;
        java.lang.String dataQuestion = null;
        java.lang.String positionJavaLangObjectNullDotString1 = null;

        // After only setData the flags are 0x1. Since 0x1 & 0x5 is non-zero and 0x1 & 0x6 is zero,
        // only the question is rewritten. A null QuestionModel sets the question text to null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (data != null) {
                    // read data.question
                    dataQuestion = data.getQuestion();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A position of "5" gives "5. "; a null position gives "null. ".
                positionJavaLangObjectNullDotString1 = (position) + (". ");
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvFeedbackQuestion, dataQuestion);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvFeedbackQuestionId, positionJavaLangObjectNullDotString1);
        }
    }
}
