/*
 * Drives the attendance-details screen from an AttendanceViewModel. Its observable isDataAvailable
 * decides whether the attendance list or the no-data text is visible, one showing while the other
 * is gone. A new view model arrives through setData, and a flip of the flag arrives through
 * onFieldChange. Each sets a bit in mDirtyFlags and requests a rebind, and executeBindings
 * recomputes both visibilities from the current value. setActivity stores the activity but sets no
 * bit, so assigning it alone does not trigger a rebind.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.view.activity.students.StudentAttendanceDetailsActivity;
import com.norlano.micafaculty.viewmodel.AttendanceViewModel;

public class ActivityStudentAttendanceDetailsBindingImpl extends ActivityStudentAttendanceDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Toolbar and title are reached by id at slots 3 and 4. Slots 1 and 2 (the list and the
        // no-data text) come from binding tags, and slot 0 is the root, giving an array of 5.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.title, 4);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityStudentAttendanceDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityStudentAttendanceDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for data.isDataAvailable. The super constructor takes list, title,
        // toolbar and no-data text in that order, hence slots 1, 4, 3, 2.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recAttendenceDetails.setTag(null);
        this.tvNoData.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit that stands for everything. It lies inside the 0xd mask, so a
                // full invalidate recomputes both visibilities.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 selects the activity and id 3 the view model; 3 is also the id setData passes to
        // notifyPropertyChanged. Any other id returns false.
        if (4 == variableId) {
            setActivity((StudentAttendanceDetailsActivity) variable);
        }
        else if (3 == variableId) {
            setData((AttendanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the activity: no dirty bit, no property notification and no rebind request.
     * executeBindings reads nothing from it.
     */
    public void setActivity(@Nullable StudentAttendanceDetailsActivity Activity) {
        this.mActivity = Activity;
    }
    public void setData(@Nullable AttendanceViewModel Data) {
        // Assigns first, then sets 0x4 under the lock. The pass this triggers therefore reads the
        // new model and re-registers on its isDataAvailable.
        this.mData = Data;
        synchronized(this) {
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
    /**
     * Any change of the boolean arrives as fieldId 0 and sets 0x1. Other ids are not handled and
     * return false.
     */
    private boolean onChangeDataIsDataAvailable(android.databinding.ObservableBoolean DataIsDataAvailable, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataIsDataAvailableGet = false;
        int dataIsDataAvailableViewVISIBLEViewGONE = 0;
        // mData is read once, so both visibilities come from the same model.
        AttendanceViewModel data = mData;
        android.databinding.ObservableBoolean dataIsDataAvailable = null;
        int dataIsDataAvailableViewGONEViewVISIBLE = 0;

        // 0xd is 0x1 | 0x4 | 0x8: the flag, the model, or a full invalidate. The activity bit 0x2
        // is left out because no view depends on it.
        if ((dirtyFlags & 0xdL) != 0) {



                if (data != null) {
                    // read data.isDataAvailable
                    dataIsDataAvailable = data.isDataAvailable;
                }
                // Called with null when there is no model, which drops the watch on any previous
                // model's flag.
                updateRegistration(0, dataIsDataAvailable);


                // A missing model or flag leaves dataIsDataAvailableGet false. In that case the
                // no-data text shows and the list hides.
                if (dataIsDataAvailable != null) {
                    // read data.isDataAvailable.get()
                    dataIsDataAvailableGet = dataIsDataAvailable.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(dataIsDataAvailableGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read data.isDataAvailable.get() ? View.VISIBLE : View.GONE
                dataIsDataAvailableViewVISIBLEViewGONE = ((dataIsDataAvailableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.isDataAvailable.get() ? View.GONE : View.VISIBLE
                dataIsDataAvailableViewGONEViewVISIBLE = ((dataIsDataAvailableGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.recAttendenceDetails.setVisibility(dataIsDataAvailableViewVISIBLEViewGONE);
            // Example: isDataAvailable true makes the list VISIBLE and this text GONE, and false
            // gives the reverse. Exactly one of the two is ever shown after a pass.
            this.tvNoData.setVisibility(dataIsDataAvailableViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.isDataAvailable
        flag 1 (0x2L): activity
        flag 2 (0x4L): data
        flag 3 (0x8L): null
        flag 4 (0x10L): data.isDataAvailable.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): data.isDataAvailable.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): data.isDataAvailable.get() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): data.isDataAvailable.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
    //end
}
