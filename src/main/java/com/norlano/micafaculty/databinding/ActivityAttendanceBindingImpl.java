/*
 * Keeps the attendance screen's views in step with an AttendanceViewModel. data.isDataAvailable
 * switches between the list and the no-data text, and data.type becomes the text of the term
 * selector. A click on that selector calls the activity's SelectType. The setters and
 * observed-field changes OR bits into mDirtyFlags and request a rebind. executeBindings then takes
 * and clears the flags under the lock, reads only the values whose bits are set, moves listeners
 * to the current observable fields and pushes the results into the views. The click path reads
 * mActivity at click time, so it needs no rebind.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityAttendanceBindingImpl extends ActivityAttendanceBinding implements com.norlano.micafaculty.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The four views with bound behaviour (root, selector text, list, no-data text) fill slots 0
     * to 3. These three plain views take slots 4 to 6, giving 7 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norlano.micafaculty.R.id.toolbar, 4);
        sViewsWithIds.put(com.norlano.micafaculty.R.id.nav_view, 5);
        sViewsWithIds.put(com.norlano.micafaculty.R.id.rec_nav, 6);
    }

    /**
     * Built once with source id 1. It forwards each click to _internalCallbackOnClick on this
     * binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Bit meanings: 0x1 isDataAvailable changed, 0x2 type changed, 0x4 activity set, 0x8 data set,
     * 0x10 full invalidate. Bits 0x20 to 0x100 are only ever set on the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityAttendanceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityAttendanceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: slot 0 for data.isDataAvailable and slot 1 for data.type, matching
        // the two cases in onFieldChange.
        super(bindingComponent, root, 2
                , (android.support.v4.widget.DrawerLayout) bindings[0]
                , (android.support.design.widget.NavigationView) bindings[5]
                , (android.support.v7.widget.RecyclerView) bindings[2]
                , (android.support.v7.widget.RecyclerView) bindings[6]
                , (android.support.v7.widget.Toolbar) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the plain tags on the root and the three views with bound behaviour before the
        // binding is recorded on the root.
        this.drawerLayout.setTag(null);
        this.recAttendence.setTag(null);
        this.tvAttendanceSelectTerms.setTag(null);
        this.tvNoData.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.norlano.micafaculty.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x10 is set, but every executeBindings mask (0x1b, 0x19, 0x1a) and the listener
            // test include 0x10. A full invalidate therefore recomputes everything and also
            // attaches the click listener.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the id of the "activity" variable, 3 the id of "data"
        if (4 == variableId) {
            setActivity((com.norlano.micafaculty.view.activity.Attendance) variable);
        } else if (3 == variableId) {
            setData((com.norlano.micafaculty.viewmodel.AttendanceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable com.norlano.micafaculty.view.activity.Attendance Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // No executeBindings mask includes 0x4, so a new activity changes no view. It only
            // reaches the click handler, which reads mActivity directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setData(@Nullable com.norlano.micafaculty.viewmodel.AttendanceViewModel Data) {
        this.mData = Data;
        synchronized (this) {
            // 0x8 is in both 0x19 and 0x1a, so a new view model refreshes both visibilities and
            // the selector text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that a bound value changed and a rebind is needed.
        // Any other slot returns false and is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeDataIsDataAvailable((android.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeDataType((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataIsDataAvailable(android.databinding.ObservableBoolean DataIsDataAvailable, int fieldId) {
        // Field id 0 is the whole-object change that ObservableBoolean.set reports. Changes to any
        // other property id are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataType(android.databinding.ObservableField<String> DataType, int fieldId) {
        // Same rule as for isDataAvailable: only a whole-object change to the ObservableField
        // marks the type text dirty (0x2).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives later in this method
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataIsDataAvailableGet = false;
        java.lang.String dataTypeGet = null;
        int tvNoDataVisibility = 0;
        int recAttendenceVisibility = 0;
        com.norlano.micafaculty.view.activity.Attendance activity = mActivity;
        com.norlano.micafaculty.viewmodel.AttendanceViewModel data = mData;
        android.databinding.ObservableBoolean dataIsDataAvailable = null;
        android.databinding.ObservableField<String> dataType = null;

        // 0x1b covers an isDataAvailable change, a type change, a new view model or a full
        // invalidate, and skips the set-activity-only case 0x4.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (data != null) {
                    // read data.isDataAvailable
                    dataIsDataAvailable = data.isDataAvailable;
                }
                // Moves the slot-0 listener to the current ObservableBoolean, or drops it when
                // that is null, so the field of a replaced view model no longer triggers rebinds.
                updateRegistration(0, dataIsDataAvailable);


                // With no view model or a null field, the value stays false. The no-data text then
                // shows and the list is hidden.
                if (dataIsDataAvailable != null) {
                    // read data.isDataAvailable.get()
                    dataIsDataAvailableGet = dataIsDataAvailable.get();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (dataIsDataAvailableGet) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(dataIsDataAvailableGet) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read dataIsDataAvailable ? View.GONE : View.VISIBLE
                tvNoDataVisibility = ((dataIsDataAvailableGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read dataIsDataAvailable ? View.VISIBLE : View.GONE
            recAttendenceVisibility = ((dataIsDataAvailableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // 0x1a covers a type change, a new view model or a full invalidate, and leaves out an
            // isDataAvailable-only change (0x1).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (data != null) {
                        // read data.type
                        dataType = data.type;
                    }
                    // Re-points slot 1 at the current type field, releasing the field of any
                    // previous view model.
                    updateRegistration(1, dataType);


                    if (dataType != null) {
                        // read data.type.get()
                        dataTypeGet = dataType.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Visibility is applied only when one of its inputs changed, not on a type-only
            // change.
            this.recAttendence.setVisibility(recAttendenceVisibility);
            this.tvNoData.setVisibility(tvNoDataVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full invalidate, which in practice means the first pass after
            // construction, since the listener object never changes.
            this.tvAttendanceSelectTerms.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null type, from no view model or a null field, leaves the selector text empty.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttendanceSelectTerms, dataTypeGet);
        }
    }

    /**
     * sourceId is not checked because this binding has only the one callback, with id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.norlano.micafaculty.view.activity.Attendance activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;


        activityJavaLangObjectNull = (activity) != (null);
        // A click before setActivity is called, or after it is set to null, does nothing.
        if (activityJavaLangObjectNull) {


            activity.SelectType(callbackArg_0);
        }
    }
}
