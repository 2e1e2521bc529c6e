/*
 * Shows one student attendance record on a card. Classroom, date and faculty go straight into text
 * views, and the period start and end are joined into an HTML string whose two times are coloured
 * black. Building the binding maps the layout's six views into an array, passes them to the
 * superclass and marks everything dirty, so the first rebind fills the card even before any record
 * is set. setData stores the record, sets a dirty bit and requests a rebind. executeBindings later
 * takes and clears the bits under the object's lock and writes the views. mDirtyFlags is the state
 * those two paths share.
 */
package com.norlano.micafaculty.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;

import com.norlano.micafaculty.R;

public class RawStudentAttendanceDetailBindingImpl extends RawStudentAttendanceDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views listed here are found by id rather than by binding tag: text_status goes to slot
        // 5, while slots 0 to 4 are found by the tags that the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_status, 5);
    }

    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): true
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * The count 6 sizes the array that mapBindings fills, so slots 0 to 5 are the only valid
     * indices in the private constructor.
     */
    public RawStudentAttendanceDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in the superclass's parameter order, not in slot order: slot 3 is the date
     * view and slot 2 is the faculty view.
     */
    private RawStudentAttendanceDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags that mapBindings matched frees each view's tag. text_status keeps its
        // tag because it was found by id.
        this.cardview.setTag(null);
        this.textClassroom.setTag(null);
        this.textDate.setTag(null);
        this.textFaculty.setTag(null);
        this.textStartdateEnddate.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit and requests a rebind, so a card inflated without any setData
        // call still runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces any pending bits with 0x2. The 0x3
                // mask in executeBindings still accepts that bit, so a full rebind follows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means setData or invalidateAll ran since executeBindings last
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets code that knows only variable ids set the record. An unknown id changes nothing and
        // returns false.
        boolean variableSet = true;
        // 3 is the id of the "data" variable
        if (3 == variableId) {
            setData((com.norlano.micafaculty.model.attendance.AttendanceStudentDatum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.norlano.micafaculty.model.attendance.AttendanceStudentDatum Data) {
        // Only the flag update is locked. mData itself is written outside the lock and read again
        // when executeBindings runs.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that variable 3 changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked block, so a setData that lands after this
        // block sets a fresh bit and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataClassroom = null;
        java.lang.String dataPeriodEnd = null;
        android.text.Spanned javaLangStringTimeFontColor000000DataPeriodStartFontTOFontColor000000DataPeriodEndFont = null;
        java.lang.String dataDate = null;
        java.lang.String stringTimeFontColor000000 = null;
        java.lang.String dataFaculty = null;
        java.lang.String dataPeriodStart = null;
        java.lang.String stringTimeFontColor000000DataPeriodStart = null;
        com.norlano.micafaculty.model.attendance.AttendanceStudentDatum data = mData;
        java.lang.String stringTimeFontColor000000DataPeriodStartFontTOFontColor000000 = null;
        java.lang.String stringTimeFontColor000000DataPeriodStartFontTOFontColor000000DataPeriodEnd = null;

        // 0x3 accepts either the data bit or the invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record the four strings stay null, but the concatenation below still
                // runs. Java writes a null operand as "null", so the time view reads "Time null TO
                // null".
                if (data != null) {
                    // read data.classroom
                    dataClassroom = data.getClassroom();
                    // read data.periodEnd
                    dataPeriodEnd = data.getPeriodEnd();
                    // read data.date
                    dataDate = data.getDate();
                    // read data.faculty
                    dataFaculty = data.getFaculty();
                    // read data.periodStart
                    dataPeriodStart = data.getPeriodStart();
                }


                // read ("Time <font color=#000000>") + (data.periodStart)
                stringTimeFontColor000000 = ("Time <font color=#000000>") + (dataPeriodStart);
                // read ("Time <font color=#000000>") + (data.periodStart) + ("</font>")
                stringTimeFontColor000000DataPeriodStart = stringTimeFontColor000000 + ("</font>");


                // read ("Time <font color=#000000>") + (data.periodStart) + ("</font>") + (" TO ") + ("<font color=#000000>")
                stringTimeFontColor000000DataPeriodStartFontTOFontColor000000 = stringTimeFontColor000000DataPeriodStart + (" TO ") + ("<font color=#000000>");


                // read ("Time <font color=#000000>") + (data.periodStart) + ("</font>") + (" TO ") + ("<font color=#000000>") + (data.periodEnd) + ("</font>")
                stringTimeFontColor000000DataPeriodStartFontTOFontColor000000DataPeriodEnd = stringTimeFontColor000000DataPeriodStartFontTOFontColor000000 + (dataPeriodEnd) + ("</font>");
                // For example, periodStart "09:00" and periodEnd "10:00" build "Time <font
                // color=#000000>09:00</font> TO <font color=#000000>10:00</font>". Html.fromHtml
                // turns the font tags into spans, so only the two times show in black.
                javaLangStringTimeFontColor000000DataPeriodStartFontTOFontColor000000DataPeriodEndFont = Html.fromHtml(stringTimeFontColor000000DataPeriodStartFontTOFontColor000000DataPeriodEnd);

        }
        // Uses the same mask as above, so views are written only in a pass that also computed
        // their values.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textClassroom, dataClassroom);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, dataDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textFaculty, dataFaculty);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textStartdateEnddate, javaLangStringTimeFontColor000000DataPeriodStartFontTOFontColor000000DataPeriodEndFont);
        }
    }
}
