/*
 * Binds the student attendance screen to an AttendanceViewModel and a StudentAttendanceActivity.
 * It watches the model's isDataAvailable and type observables, shows either the attendance list or
 * the no-data text, puts the type string on tvAttendanceSelectTerms, and forwards taps on that
 * text to the activity's SelectType. Setters and observable changes only set bits in mDirtyFlags
 * and request a rebind; executeBindings then updates just the views whose inputs changed. The
 * observables are hooked by updateRegistration inside executeBindings, so onFieldChange only hears
 * about them after a bind pass has run with a model set.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norlano.micafaculty.R;

public class ActivityStudentAttendanceBindingImpl extends ActivityStudentAttendanceBinding implements com.norlano.micafaculty.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // toolbar, nav_view and rec_nav are found by id into slots 4, 5 and 6. Slots 0 to 3 hold
        // the views with binding expressions.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.nav_view, 5);
        sViewsWithIds.put(R.id.rec_nav, 6);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public ActivityStudentAttendanceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityStudentAttendanceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves registration slots 0 and 1, for isDataAvailable and
        // type, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (android.support.design.widget.NavigationView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.support.v7.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.drawerLayout.setTag(null);
        this.recAttendence.setTag(null);
        this.tvAttendanceSelectTerms.setTag(null);
        this.tvNoData.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new com.norlano.micafaculty.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone satisfies all three masks in executeBindings (0x19, 0x1a and 0x10),
                // so it refreshes every view and attaches the click listener.
                mDirtyFlags = 0x10L;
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
        // Ids 4 and 3 match the ids that setActivity and setData pass to notifyPropertyChanged.
        // Any other id returns false.
        if (4 == variableId) {
            setActivity((com.norlano.micafaculty.view.activity.students.StudentAttendanceActivity) variable);
        }
        else if (3 == variableId) {
            setData((com.norlano.micafaculty.viewmodel.AttendanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.norlano.micafaculty.view.activity.students.StudentAttendanceActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x4 lies only in the outer 0x1f mask, which does nothing by itself. The activity is
            // read only when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.norlano.micafaculty.viewmodel.AttendanceViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x8 falls in both 0x19 and 0x1a. A new model therefore re-reads both observables,
            // moves both registrations to its fields, and refreshes text and visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsDataAvailable((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsDataAvailable(android.databinding.ObservableBoolean DataIsDataAvailable, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 is handled; any other id returns false and causes no rebind. Bit 0x1
            // lies only in the 0x19 mask, so this refreshes the visibilities but not the type
            // text.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataType(android.databinding.ObservableField<java.lang.String> DataType, int fieldId) {
        switch (fieldId) {
            // Bit 0x2 lies only in the 0x1a mask, so only the type text is refreshed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen together under the lock, so a change arriving during this
        // pass schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataIsDataAvailableRecAttendenceVisibility = 0;
        int dataIsDataAvailableTvNoDataVisibility = 0;
        java.lang.String dataType = null;
        boolean isDataAvailableIsDataAvailableGet = false;
        com.norlano.micafaculty.viewmodel.AttendanceViewModel data = mData;
        android.databinding.ObservableField<java.lang.String> dataType1 = null;
        android.databinding.ObservableBoolean dataIsDataAvailable1 = null;

        // 0x1f covers all five input bits. If none is set, all reads below are skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (data != null) {
                        // read data.isDataAvailable
                        dataIsDataAvailable1 = data.isDataAvailable;
                    }
                    // Registering slot 0 with the current observable, or with null, replaces
                    // whatever slot 0 watched before, so a replaced model's changes stop reaching
                    // this binding.
                    updateRegistration(0, dataIsDataAvailable1);


                    // Example: true makes the list VISIBLE and tvNoData GONE. false, a null model
                    // or a null observable leaves the flag false, which hides the list and shows
                    // tvNoData, so exactly one of the two is visible.
                    if (dataIsDataAvailable1 != null) {
                        // read data.isDataAvailable.get()
                        isDataAvailableIsDataAvailableGet = dataIsDataAvailable1.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(isDataAvailableIsDataAvailableGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                // read data.isDataAvailable.get() ? View.VISIBLE : View.GONE
                dataIsDataAvailableRecAttendenceVisibility = ((isDataAvailableIsDataAvailableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.isDataAvailable.get() ? View.GONE : View.VISIBLE
                dataIsDataAvailableTvNoDataVisibility = ((isDataAvailableIsDataAvailableGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Type follows the same pattern under mask 0x1a. It is re-read when data changed, type
            // changed, or everything was invalidated.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (data != null) {
                        // read data.type
                        dataType1 = data.type;
                    }
                    updateRegistration(1, dataType1);

                // A null model or observable leaves dataType null, and that null is what gets
                // passed to setText.
                if (dataType1 != null) {
                    // read data.type.get()
                    dataType = dataType1.get();
                }
            }
        }
        // Attached only on the invalidate-all pass. mCallback51 reads mActivity at click time, so
        // later setActivity calls need no rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvAttendanceSelectTerms.setOnClickListener(mCallback51);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.tvAttendanceSelectTerms, dataType);
        }
        // Both visibilities are applied in the same block from one boolean, so they always change
        // together.
        if ((dirtyFlags & 0x19L) != 0) {

            this.recAttendence.setVisibility(dataIsDataAvailableRecAttendenceVisibility);
            this.tvNoData.setVisibility(dataIsDataAvailableTvNoDataVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.norlano.micafaculty.view.activity.students.StudentAttendanceActivity activity = mActivity;



        // sourceId is ignored because mCallback51, created with id 1, is the only callback. With
        // no activity set, the tap is dropped.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.SelectType(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: data.isDataAvailable
        0x2L: data.type
        0x4L: activity
        0x8L: data
        0x10L: invalidate all
        0x20L / 0x40L, 0x80L / 0x100L: data.isDataAvailable.get() false / true
    */
}
