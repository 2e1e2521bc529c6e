/*
 * Binds one attendance summary card to a ViewData. The date goes to one text view as it is. The
 * period start and end, the present count and percentage, and the absent count and percentage are
 * each joined into a display string for the other three views. setData stores the record and sets
 * a dirty bit, and requestRebind leads to executeBindings. That method swaps the bits out under
 * the lock, reads all seven values, builds the strings and writes the four views. The constructor
 * ends with invalidateAll, so the first pass runs even with no data set.
 */
package com.norlano.micafaculty.databinding;
import com.norlano.micafaculty.R;
import com.norlano.micafaculty.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class RawAttandenceViewscreenBindingImpl extends RawAttandenceViewscreenBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RawAttandenceViewscreenBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root card, then date 1, time 2, present 3 and absent 4. These match
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RawAttandenceViewscreenBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textAbsent.setTag(null);
        this.textDate.setTag(null);
        this.textPresent.setTag(null);
        this.textTime.setTag(null);
        // After the tags are cleared, this records the binding on the root so it can be looked up
        // from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything stale. executeBindings tests the 0x3 mask, so this bit
                // alone rewrites all four views.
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
        // Only the data id is handled, and the value must be a ViewData or the cast fails. Any
        // other id returns false.
        if (BR.data == variableId) {
            setData((com.norlano.micafaculty.model.attendance.ViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.norlano.micafaculty.model.attendance.ViewData Data) {
        this.mData = Data;
        synchronized(this) {
            // Taken under the same lock that executeBindings uses to read and clear the flags.
            // This keeps the update from falling between its read and its reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setData that races with this
            // pass sets a fresh bit. That call then gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAttendanceDate = null;
        java.lang.String dataPeriodStart = null;
        java.lang.String dataPeriodEnd = null;
        java.lang.Integer dataPresentCount = null;
        java.lang.Double dataPresentPercentage = null;
        java.lang.Integer dataAbsentCount = null;
        java.lang.Double dataAbsentPercentage = null;
        java.lang.String dataPeriodStartJavaLangStringDataPeriodEnd = null;
        java.lang.String javaLangStringPresentDataPresentCountJavaLangStringDataPresentPercentageJavaLangString = null;
        java.lang.String javaLangStringAbsentDataAbsentCountJavaLangStringDataAbsentPercentageJavaLangString = null;
        // mData is read once, so all seven values come from the same record even if setData runs
        // meanwhile.
        com.norlano.micafaculty.model.attendance.ViewData data = mData;

        // Example: start 09:00, end 10:00, present 18 at 75.0 and absent 6 at 25.0 give "09:00 -
        // 10:00", "Present : 18 (75.0%)" and "Absent : 6 (25.0%)". The percentages print as
        // Double's default text.
        if ((dirtyFlags & 0x3L) != 0) {



                // With data null the seven values stay null, but the concatenation below still
                // runs. It yields text such as "null - null" and "Present : null (null%)".
                if (data != null) {
                    // read data.attendanceDate
                    dataAttendanceDate = data.getAttendanceDate();
                    // read data.periodStart
                    dataPeriodStart = data.getPeriodStart();
                    // read data.periodEnd
                    dataPeriodEnd = data.getPeriodEnd();
                    // read data.presentCount
                    dataPresentCount = data.getPresentCount();
                    // read data.presentPercentage
                    dataPresentPercentage = data.getPresentPercentage();
                    // read data.absentCount
                    dataAbsentCount = data.getAbsentCount();
                    // read data.absentPercentage
                    dataAbsentPercentage = data.getAbsentPercentage();
                }


                // read ((data.periodStart) + (" - ")) + (data.periodEnd)
                dataPeriodStartJavaLangStringDataPeriodEnd = ((dataPeriodStart) + (" - ")) + (dataPeriodEnd);


                // read ("Present : ") + (data.presentCount) + (" (") + (data.presentPercentage) + ("%)")
                javaLangStringPresentDataPresentCountJavaLangStringDataPresentPercentageJavaLangString = ("Present : ") + (dataPresentCount) + (" (") + (dataPresentPercentage) + ("%)");


                // read ("Absent : ") + (data.absentCount) + (" (") + (data.absentPercentage) + ("%)")
                javaLangStringAbsentDataAbsentCountJavaLangStringDataAbsentPercentageJavaLangString = ("Absent : ") + (dataAbsentCount) + (" (") + (dataAbsentPercentage) + ("%)");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textAbsent, javaLangStringAbsentDataAbsentCountJavaLangStringDataAbsentPercentageJavaLangString);
            // All four views are written in one batch under the same 0x3 test as the reads, so
            // they never mix values from two records.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, dataAttendanceDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textPresent, javaLangStringPresentDataPresentCountJavaLangStringDataPresentPercentageJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, dataPeriodStartJavaLangStringDataPeriodEnd);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
