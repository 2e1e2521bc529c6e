/*
 * Binds one faculty feedback-detail row. A Datum supplies the question, average and total
 * response, a position string supplies the question number, and an Options object supplies up to
 * five option labels and counts, which also decide whether each option row is shown. Each setter
 * stores its value, sets its own dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits under a lock and rewrites only the views tied to the bits that were set. Bit 0x1
 * marks data, 0x2 position, 0x4 option and 0x8 a full refresh, so the masks 0x9, 0xa and 0xc each
 * pair one variable with the full-refresh bit.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.model.feedbackdetail.Options;
import com.norlano.micafaculty.model.feedbackdetail.feedbackdetailsfaculty.Datum;
import com.norlano.micafaculty.utility.Utils;

public class RowFeedbackDetailFacultyBindingImpl extends RowFeedbackDetailFacultyBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapping only walks this row's own views.
        sIncludes = null;
        // These four view ids map to slots 20–23 and are found by id during mapping, while the
        // lower slots come from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rel6, 20);
        sViewsWithIds.put(R.id.tv_six, 21);
        sViewsWithIds.put(R.id.rel_chart, 22);
        sViewsWithIds.put(R.id.chart1, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Starts all-ones, but the constructor's invalidateAll replaces it with 0x8 before any bind
     * runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowFeedbackDetailFacultyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 24 slots, indexes 0–23, and the private constructor's casts rely on
        // that slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private RowFeedbackDetailFacultyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false. The casts must follow the base constructor's
        // parameter order; two TextView slots swapped would still compile but put text in the
        // wrong view.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[23]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag each bound view carried for mapping, once the view has been taken
        // into a field.
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // rel1 to rel5 are the option containers whose visibility executeBindings sets from the
        // option texts.
        this.rel1.setTag(null);
        this.rel2.setTag(null);
        this.rel3.setTag(null);
        this.rel4.setTag(null);
        this.rel5.setTag(null);
        this.tvFeedbackQuestion.setTag(null);
        this.tvFeedbackQuestionId.setTag(null);
        this.tvFirst.setTag(null);
        this.tvFive.setTag(null);
        this.tvForth.setTag(null);
        this.tvSecond.setTag(null);
        this.tvThird.setTag(null);
        this.tvTotalResponse.setTag(null);
        // Links the root view to this binding so a later bind on the same view finds it.
        setRootTag(root);
        // Schedules a full pass, so every view is filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x8 alone satisfies every mask checked in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged by the setters. An unknown id
        // returns false so the caller can tell the variable is not part of this layout, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (3 == variableId) {
            setData((com.norlano.micafaculty.model.feedbackdetail.feedbackdetailsfaculty.Datum) variable);
        }
        else if (14 == variableId) {
            setPosition((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setOption((com.norlano.micafaculty.model.feedbackdetail.Options) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.norlano.micafaculty.model.feedbackdetail.feedbackdetailsfaculty.Datum Data) {
        // The field is written outside the lock; it is the dirty bit that makes the next pass read
        // it again.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this bindable property, then requestRebind schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.String Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setOption(@Nullable com.norlano.micafaculty.model.feedbackdetail.Options Option) {
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under one lock means a setter that runs during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works from one snapshot.
        Datum data = mData;
        java.lang.String position = mPosition;
        Options option = mOption;
        java.lang.String dataAverage = null;
        java.lang.String dataQuestion = null;
        java.lang.String dataTotalresponse = null;
        java.lang.String dataAverageText = null;
        java.lang.String dataTotalresponseText = null;
        java.lang.String positionJavaLangObjectNullDotString1 = null;
        java.lang.String optionOption1 = null;
        java.lang.String optionOption2 = null;
        java.lang.String optionOption3 = null;
        java.lang.String optionOption4 = null;
        java.lang.String optionOption5 = null;
        java.lang.String optionCount1 = null;
        java.lang.String optionCount2 = null;
        java.lang.String optionCount3 = null;
        java.lang.String optionCount4 = null;
        java.lang.String optionCount5 = null;
        java.lang.String optionCount2Text = null;
        // These start at 0, which is View.VISIBLE, but are only applied under mask 0xc, where they
        // are always reassigned first.
        int rel1Visibility = 0;
        int rel2Visibility = 0;
        int rel3Visibility = 0;
        int rel4Visibility = 0;
        int rel5Visibility = 0;

        // Runs for a data change (0x1) or a full refresh (0x8). A null Datum leaves all three
        // values null.
        if ((dirtyFlags & 0x9L) != 0) {
                if (data != null) {
                    // read data.average
                    dataAverage = data.getAverage();
                    // read data.question
                    dataQuestion = data.getQuestion();
                    // read data.totalresponse
                    dataTotalresponse = data.getTotalresponse();
                }
                // Java concatenation turns null into the text "null", so a null average shows
                // "Average : null", while an average of "4.2" gives "Average : 4.2".
                dataAverageText = "Average : " + dataAverage;
                dataTotalresponseText = "Total Response : " + dataTotalresponse;
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // A position of "3" gives "3. "; a null position gives "null. ".
                positionJavaLangObjectNullDotString1 = (position) + (". ");
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null Options all ten strings stay null, and the validity checks below receive
            // null for every option.
            if(option != null) {
                // read option.option4
                optionOption4 = option.getOption4();
                // read option.count5
                optionCount5 = option.getCount5();
                // read option.count1
                optionCount1 = option.getCount1();
                // read option.option1
                optionOption1 = option.getOption1();
                // read option.option5
                optionOption5 = option.getOption5();
                // read option.count2
                optionCount2 = option.getCount2();
                // read option.option2
                optionOption2 = option.getOption2();
                // read option.count3
                optionCount3 = option.getCount3();
                // read option.option3
                optionOption3 = option.getOption3();
                // read option.count4
                optionCount4 = option.getCount4();
            }
            // Each option's validity is computed once and later sets that option row's visibility.
            boolean optionOption4Valid = Utils.isValidString(optionOption4);
            boolean optionOption1Valid = Utils.isValidString(optionOption1);
            boolean optionOption5Valid = Utils.isValidString(optionOption5);
            // Only the second count gets a prefix: count2 "12" becomes "Total Response-12", while
            // the other counts are shown unchanged.
            optionCount2Text = "Total Response-" + optionCount2;
            boolean optionOption2Valid = Utils.isValidString(optionOption2);
            boolean optionOption3Valid = Utils.isValidString(optionOption3);
            if((dirtyFlags & 0xcL) != 0) {
                if(optionOption4Valid) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(optionOption1Valid) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(optionOption5Valid) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(optionOption2Valid) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(optionOption3Valid) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // each option row is shown only when its option text is valid
                rel4Visibility = ((optionOption4Valid) ? (View.VISIBLE) : (View.GONE));
                rel1Visibility = ((optionOption1Valid) ? (View.VISIBLE) : (View.GONE));
                rel5Visibility = ((optionOption5Valid) ? (View.VISIBLE) : (View.GONE));
                rel2Visibility = ((optionOption2Valid) ? (View.VISIBLE) : (View.GONE));
                rel3Visibility = ((optionOption3Valid) ? (View.VISIBLE) : (View.GONE));
        }
        // Views are written only after every value is computed. A pass with only 0x1 or 0x2 set
        // skips this block and leaves the option views as they were.
        if ((dirtyFlags & 0xcL) != 0) {
            // mboundView6, 9, 12, 15 and 18 show counts one to five in that order, and tvFirst to
            // tvFive show the matching labels.
            TextViewBindingAdapter.setText(this.mboundView12, optionCount3);
            TextViewBindingAdapter.setText(this.mboundView15, optionCount4);
            TextViewBindingAdapter.setText(this.mboundView18, optionCount5);
            TextViewBindingAdapter.setText(this.mboundView6, optionCount1);
            TextViewBindingAdapter.setText(this.mboundView9, optionCount2Text);
            this.rel1.setVisibility(rel1Visibility);
            this.rel2.setVisibility(rel2Visibility);
            this.rel3.setVisibility(rel3Visibility);
            this.rel4.setVisibility(rel4Visibility);
            this.rel5.setVisibility(rel5Visibility);
            TextViewBindingAdapter.setText(this.tvFirst, optionOption1);
            TextViewBindingAdapter.setText(this.tvFive, optionOption5);
            TextViewBindingAdapter.setText(this.tvForth, optionOption4);
            TextViewBindingAdapter.setText(this.tvSecond, optionOption2);
            TextViewBindingAdapter.setText(this.tvThird, optionOption3);
        }
        // Rewrites the question and the two labelled totals together, on the same mask that
        // computed them.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView19, dataAverageText);
            TextViewBindingAdapter.setText(this.tvFeedbackQuestion, dataQuestion);
            TextViewBindingAdapter.setText(this.tvTotalResponse, dataTotalresponseText);
        }
        // Rewrites the numbered prefix only when the position changed or all views were
        // invalidated.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvFeedbackQuestionId, positionJavaLangObjectNullDotString1);
        }
    }
}
