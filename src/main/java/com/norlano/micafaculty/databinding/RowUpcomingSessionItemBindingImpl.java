/*
 * Fills an upcoming-session row from an Upcomingsession with its subject, classroom, student
 * group, timetable date and a "start To end" range. setData and invalidateAll set dirty bits 0x1
 * and 0x2 and request a rebind. executeBindings clears the bits under the lock, reads the
 * session's getters once, and writes five text views when either bit was set. The reschedule
 * label, the edit and delete icons and their container are only looked up by id and are not
 * written here.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.model.dashboard.Upcomingsession;

public class RowUpcomingSessionItemBindingImpl extends RowUpcomingSessionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 6 to 9 are found by id. Slots 0 to 5 come from the layout's binding markers, 10
        // slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tt_reshedule_request, 6);
        sViewsWithIds.put(R.id.update_dlt_request, 7);
        sViewsWithIds.put(R.id.edit_rechedule, 8);
        sViewsWithIds.put(R.id.delete_request, 9);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts with all bits set, and the constructor's invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public RowUpcomingSessionItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RowUpcomingSessionItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: slot 9 is deleteRequest, 8 is
        // editRechedule, 5 is textDate, 3 is textStudentGroup, and so on. A wrong slot would cast
        // or store the wrong view.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The marker tags used to find these views are cleared once the views are held in fields.
        this.textDate.setTag(null);
        this.textStudentGroup.setTag(null);
        this.textTime.setTag(null);
        this.txtFaculty.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind and matches the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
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
        // Only id 3 is accepted. Other ids return false without changing state.
        boolean variableSet = true;
        // 3 is the id of the "data" binding variable
        if (3 == variableId) {
            setData((Upcomingsession) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable Upcomingsession Data) {
        // mData is set first, and the 0x1 bit makes the next executeBindings read it again.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no field change is handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setData made during binding is picked up on the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPeriodEndDataPeriodStartToDataPeriodEnd = null;
        java.lang.String dataClassroom = null;
        java.lang.String dataPeriodStart = null;
        java.lang.String dataTimeTableDate = null;
        java.lang.String dataStudentgroup = null;
        java.lang.String dataSubject = null;
        java.lang.String dataPeriodEnd = null;

        com.norlano.micafaculty.model.dashboard.Upcomingsession data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data all strings stay null, and string concatenation turns the range
                // into "null To null".
                if (data != null) {
                    // read Data.classroom
                    dataClassroom = data.getClassroom();
                    // read Data.studentgroup
                    dataStudentgroup = data.getStudentgroup();
                    // read Data.subject
                    dataSubject = data.getSubject();
                    // read Data.periodEnd
                    dataPeriodEnd = data.getPeriodEnd();
                    // read Data.periodStart
                    dataPeriodStart = data.getPeriodStart();
                    // read Data.timeTableDate
                    dataTimeTableDate = data.getTimeTableDate();
                }


                // read ((Data.periodStart) + (" To ")) + (Data.periodEnd)
                dataPeriodEndDataPeriodStartToDataPeriodEnd = (dataPeriodStart + (" To ")) + (dataPeriodEnd);
            }
            if ((dirtyFlags & 0x3L) != 0) {

                // textDate gets the range, so "09:00" and "10:00" give "09:00 To 10:00". textTime
                // gets timeTableDate.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, dataPeriodEndDataPeriodStartToDataPeriodEnd);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.textStudentGroup, dataStudentgroup);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, dataTimeTableDate);
                // txtFaculty shows the classroom value.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.txtFaculty, dataClassroom);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, dataSubject);
            }
        }
    }
