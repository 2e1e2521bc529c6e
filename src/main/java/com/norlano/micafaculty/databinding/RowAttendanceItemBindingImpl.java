/*
 * Turns one attendance Datum into texts and visibilities on a card, with two display modes chosen
 * by SharedPreferenceManager.isStudent(). In student mode the LinearLayout block at tag 6 is shown
 * and the date, present and total views are hidden; otherwise these four swap visibility. setModel
 * sets bit 0x1 and schedules a pass. executeBindings then reads the model's strings, tests each
 * with Utils.isValidString to show or hide single lines, and wraps present, total and percentage
 * in HTML with a colored font tag. The isStudent check runs only when bit 0x2 is set, which
 * invalidateAll does and setModel does not.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import com.norlano.micafaculty.model.attendance.Datum;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.utility.Utils;

public class RowAttendanceItemBindingImpl extends RowAttendanceItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts and no views mapped only by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    /**
     * This is the block at tag 6. Its visibility follows only the student check, and it receives
     * no text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    public RowAttendanceItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten views are mapped: the root card, the block at tag 6 and eight text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowAttendanceItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tag order: 2 date, 4 present, 7 student present, 1 subject, 3 time, 5 total, 9
        // percentage, 8 student total.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvAttendanceDate.setTag(null);
        this.tvAttendancePresent.setTag(null);
        this.tvAttendancePresentStudent.setTag(null);
        this.tvAttendanceSubject.setTag(null);
        this.tvAttendanceTime.setTag(null);
        this.tvAttendanceTotal.setTag(null);
        this.tvAttendanceTotalPercentage.setTag(null);
        this.tvAttendanceTotalStudent.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass binds both the mode and
        // the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 re-runs the isStudent check. It also falls inside the 0x3 mask, so every
                // model-driven view refreshes as well.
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
        // Id 13 is the model. Any other id returns false, and a value that is not a Datum fails
        // the cast.
        if (13 == variableId) {
            setModel((Datum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable Datum Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only bit 0x1 is set, so a new model refreshes texts and line visibility but leaves
            // the student-mode views as they were.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a setModel that arrives during this
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Datum model = mModel;
        java.lang.String modelPresent = null;
        java.lang.String modelPeriodStart = null;
        java.lang.String modelPeriodEnd = null;
        java.lang.String modelTotal = null;
        java.lang.String modelPercentage = null;
        java.lang.String modelSubject = null;
        java.lang.String modelAttendanceDate = null;
        boolean utilsIsValidStringModelPresent = false;
        boolean utilsIsValidStringModelPeriodStart = false;
        boolean utilsIsValidStringModelTotal = false;
        boolean utilsIsValidStringModelPercentage = false;
        int presentStudentVisibility = 0;
        int timeVisibility = 0;
        int totalStudentVisibility = 0;
        int totalPercentageVisibility = 0;
        java.lang.String timeText = null;
        Spanned presentHtml = null;
        Spanned totalHtml = null;
        Spanned percentageHtml = null;

        // The 0x3 mask is true either for a new model or for a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every string null. Java concatenation then produces, for
                // example, "Present : null" inside the HTML and "null - null" for the time.
                if (model != null) {
                    // read model.present
                    modelPresent = model.getPresent();
                    // read model.period_start
                    modelPeriodStart = model.getPeriodStart();
                    // read model.total
                    modelTotal = model.getTotal();
                    // read model.percentage
                    modelPercentage = model.getPercentage();
                    // read model.period_end
                    modelPeriodEnd = model.getPeriodEnd();
                    // read model.subject
                    modelSubject = model.getSubject();
                    // read model.attendance_date
                    modelAttendanceDate = model.getAttendanceDate();
                }


                // read Utils.isValidString(model.present)
                utilsIsValidStringModelPresent = Utils.isValidString(modelPresent);
                // read Utils.isValidString(model.period_start)
                utilsIsValidStringModelPeriodStart = Utils.isValidString(modelPeriodStart);
                // read Utils.isValidString(model.total)
                utilsIsValidStringModelTotal = Utils.isValidString(modelTotal);
                // read Utils.isValidString(model.percentage)
                utilsIsValidStringModelPercentage = Utils.isValidString(modelPercentage);
                // Each check records which branch it took as a bit listed in the mapping at the
                // end of the class. For example, a valid present string sets 0x2000 and an invalid
                // one sets 0x1000.
                if((dirtyFlags & 0x3L) != 0) {
                    if(utilsIsValidStringModelPresent) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // Same pattern for period_start: 0x80 when valid, 0x40 when not.
                if((dirtyFlags & 0x3L) != 0) {
                    if(utilsIsValidStringModelPeriodStart) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Same pattern for total: 0x200 when valid, 0x100 when not.
                if((dirtyFlags & 0x3L) != 0) {
                    if(utilsIsValidStringModelTotal) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Same pattern for percentage: 0x8 when valid, 0x4 when not.
                if((dirtyFlags & 0x3L) != 0) {
                    if(utilsIsValidStringModelPercentage) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read Utils.isValidString(model.present) ? View.VISIBLE : View.GONE
                presentStudentVisibility = ((utilsIsValidStringModelPresent) ? (View.VISIBLE) : (View.GONE));
                // read Utils.isValidString(model.period_start) ? View.VISIBLE : View.GONE
                timeVisibility = ((utilsIsValidStringModelPeriodStart) ? (View.VISIBLE) : (View.GONE));
                // read (model.period_start) + (" - ") + (model.period_end)
                timeText = (modelPeriodStart) + (" - ") + (modelPeriodEnd);
                // read Utils.isValidString(model.total) ? View.VISIBLE : View.GONE
                totalStudentVisibility = ((utilsIsValidStringModelTotal) ? (View.VISIBLE) : (View.GONE));
                // read Utils.isValidString(model.percentage) ? View.VISIBLE : View.GONE
                totalPercentageVisibility = ((utilsIsValidStringModelPercentage) ? (View.VISIBLE) : (View.GONE));
                // read Html.fromHtml(("Present : <font color=#BF2428>") + (model.present) + ("</font>"))
                presentHtml = Html.fromHtml(("Present : <font color=#BF2428>") + (modelPresent) + ("</font>"));
                // read Html.fromHtml(("Total : <font color=#BF2428>") + (model.total) + ("</font>"))
                totalHtml = Html.fromHtml(("Total : <font color=#BF2428>") + (modelTotal) + ("</font>"));
                // read Html.fromHtml(("Percentage : <font color=#BF2428>") + (model.percentage) + ("</font>"))
                percentageHtml = Html.fromHtml(("Percentage : <font color=#BF2428>") + (modelPercentage) + ("</font>"));
        }

        // Only a full invalidate reaches here. isStudent true sets bits 0x20 and 0x800, and false
        // sets 0x10 and 0x400.
        if ((dirtyFlags & 0x2L) != 0) {
            if(SharedPreferenceManager.isStudent()) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Student mode shows the block and hides date, present and total with GONE, so they
            // take no space. Staff mode shows those three and hides the block.
            this.mboundView6.setVisibility(SharedPreferenceManager.isStudent() ? View.VISIBLE : View.GONE);
            this.tvAttendanceDate.setVisibility(SharedPreferenceManager.isStudent() ? View.GONE : View.VISIBLE);
            this.tvAttendancePresent.setVisibility(SharedPreferenceManager.isStudent() ? View.GONE : View.VISIBLE);
            this.tvAttendanceTotal.setVisibility(SharedPreferenceManager.isStudent() ? View.GONE : View.VISIBLE);
        }
        // This runs after the mode block, so in student mode tvAttendancePresent still receives
        // its text even while hidden.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvAttendanceDate, modelAttendanceDate);
            TextViewBindingAdapter.setText(this.tvAttendancePresent, presentHtml);
            // The same present HTML goes to both the staff view and the student view. Only the
            // student view also gets a visibility from the validity check.
            TextViewBindingAdapter.setText(this.tvAttendancePresentStudent, presentHtml);
            this.tvAttendancePresentStudent.setVisibility(presentStudentVisibility);
            TextViewBindingAdapter.setText(this.tvAttendanceSubject, modelSubject);
            // For start "09:00" and end "10:00" the text is "09:00 - 10:00". Visibility depends
            // only on period_start, so a null end still prints as "null".
            TextViewBindingAdapter.setText(this.tvAttendanceTime, timeText);
            this.tvAttendanceTime.setVisibility(timeVisibility);
            TextViewBindingAdapter.setText(this.tvAttendanceTotal, totalHtml);
            // The percentage line hides itself whenever the percentage string fails
            // Utils.isValidString.
            TextViewBindingAdapter.setText(this.tvAttendanceTotalPercentage, percentageHtml);
            this.tvAttendanceTotalPercentage.setVisibility(totalPercentageVisibility);
            // The student total reuses the same total HTML as tvAttendanceTotal but hides itself
            // when the total is not valid.
            TextViewBindingAdapter.setText(this.tvAttendanceTotalStudent, totalHtml);
            this.tvAttendanceTotalStudent.setVisibility(totalStudentVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): Utils.isValidString(model.percentage) false
        flag 3 (0x8L): Utils.isValidString(model.percentage) true
        flag 4 (0x10L): SharedPreferenceManager.isStudent() false
        flag 5 (0x20L): SharedPreferenceManager.isStudent() true
        flag 6 (0x40L): Utils.isValidString(model.period_start) false
        flag 7 (0x80L): Utils.isValidString(model.period_start) true
        flag 8 (0x100L): Utils.isValidString(model.total) false
        flag 9 (0x200L): Utils.isValidString(model.total) true
        flag 10 (0x400L): SharedPreferenceManager.isStudent() false
        flag 11 (0x800L): SharedPreferenceManager.isStudent() true
        flag 12 (0x1000L): Utils.isValidString(model.present) false
        flag 13 (0x2000L): Utils.isValidString(model.present) true
    flag mapping end*/
}
