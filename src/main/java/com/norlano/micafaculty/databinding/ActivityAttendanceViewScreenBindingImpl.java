/*
 * Binds the attendance screen layout to an AttendanceViewModel and shows either a RecyclerView or
 * a no-data TextView, depending on the model's isDataAvailable flag. The constructor maps the
 * inflated views into a seven-slot array, stores them and calls invalidateAll, which requests a
 * rebind. setData and changes to the observed ObservableBoolean set bits in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits under the object's lock and
 * applies the two visibilities.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.view.activity.Attendance_View_ScreenActivity;
import com.norlano.micafaculty.viewmodel.AttendanceViewModel;

public class ActivityAttendanceViewScreenBindingImpl extends ActivityAttendanceViewScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id go to fixed slots 3 to 6 of the binding array. Slots 0 to 2 are found
        // without this table, and those are the three views whose tag the constructor clears.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.text_subject, 5);
        sViewsWithIds.put(R.id.total_students, 6);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout coordinatorRoot;

    public ActivityAttendanceViewScreenBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAttendanceViewScreenBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Slot 0 is the isDataAvailable observable
        // that executeBindings registers.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.coordinatorRoot = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.recAttendenceView.setTag(null);
        this.tvNoData.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass sets both visibilities even before
        // setData is called. With no model, the no-data case applies.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so every pending bit is replaced by the single bit 0x8.
                // Every check in executeBindings includes 0x8 in its 0xd mask.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 4 and 3 go to setActivity and setData. Any other id changes nothing and returns
        // false, telling the caller the variable does not belong to this layout.
        if (4 == variableId) {
            setActivity((Attendance_View_ScreenActivity) variable);
        }
        else if (3 == variableId) {
            setData((AttendanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable Attendance_View_ScreenActivity Activity) {
        // Stores the activity without setting a dirty bit or requesting a rebind. executeBindings
        // never reads mActivity.
        this.mActivity = Activity;
    }
    @Override
    public void setData(@Nullable AttendanceViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 records a new model. The 0xd mask picks it up, so the listener moves to the
            // new model's isDataAvailable.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsDataAvailable((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsDataAvailable(android.databinding.ObservableBoolean DataIsDataAvailable, int fieldId) {
        // Only field id 0, which ObservableBoolean reports when its value is set, marks bit 0x1.
        // Returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A change arriving while views are
            // updated then sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataIsDataAvailable = false;
        int dataIsDataAvailableTvNoDataAndroidVisibilityRecAttendenceViewAndroidVisibility = 0;
        com.norlano.micafaculty.viewmodel.AttendanceViewModel data = mData;
        android.databinding.ObservableBoolean dataIsDataAvailable1 = null;
        int dataIsDataAvailableRecAttendenceViewAndroidVisibilityTvNoDataAndroidVisibility1 = 0;

        if ((dirtyFlags & 0xdL) != 0) {


                if (data != null) {
                    // read data.isDataAvailable
                    dataIsDataAvailable1 = data.isDataAvailable;
                }
                // Attaches a listener to the current observable at local slot 0. When data is null
                // it drops the old one, so an earlier model no longer triggers rebinds.
                updateRegistration(0, dataIsDataAvailable1);


                if (dataIsDataAvailable1 != null) {
                    // read data.isDataAvailable.get()
                    dataIsDataAvailable = dataIsDataAvailable1.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(dataIsDataAvailable) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // read data.isDataAvailable ? VISIBLE : GONE
                dataIsDataAvailableTvNoDataAndroidVisibilityRecAttendenceViewAndroidVisibility = ((dataIsDataAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.isDataAvailable ? GONE : VISIBLE
                dataIsDataAvailableRecAttendenceViewAndroidVisibilityTvNoDataAndroidVisibility1 = ((dataIsDataAvailable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // When isDataAvailable is true, the list is VISIBLE and tvNoData is GONE. When it is
        // false, or the model or its field is null, the list is GONE and tvNoData is VISIBLE, so
        // exactly one of the two shows.
        if ((dirtyFlags & 0xdL) != 0) {

            this.recAttendenceView.setVisibility(dataIsDataAvailableTvNoDataAndroidVisibilityRecAttendenceViewAndroidVisibility);
            this.tvNoData.setVisibility(dataIsDataAvailableRecAttendenceViewAndroidVisibilityTvNoDataAndroidVisibility1);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
