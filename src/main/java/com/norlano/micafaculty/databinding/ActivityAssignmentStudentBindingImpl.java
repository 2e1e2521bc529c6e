/*
 * Connects an AssignmentViewModel and an AssignmentStudentActivity to the student assignment list
 * layout. data.filter and data.type are observed as local fields 0 and 1. A change to either, or a
 * new data object, sets a dirty flag so executeBindings rewrites only the matching text: filter
 * goes to the sort-type view and type to the terms view. The constructor also builds two click
 * callbacks that land in _internalCallbackOnClick, which forwards to the activity held at click
 * time. Flag 0x10, set by invalidateAll, drives the first full pass and is the only flag that
 * attaches the click listeners.
 */
package com.norlano.micafaculty.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norlano.micafaculty.R;

public class ActivityAssignmentStudentBindingImpl extends ActivityAssignmentStudentBinding implements com.norlano.micafaculty.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 3 to 8; slots 0 to 2 are the root drawer and the two text
        // views that have binding expressions.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.swiprefresh, 4);
        sViewsWithIds.put(R.id.rec_student_assginment, 5);
        sViewsWithIds.put(R.id.tv_no_data, 6);
        sViewsWithIds.put(R.id.nav_view, 7);
        sViewsWithIds.put(R.id.rec_nav, 8);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public ActivityAssignmentStudentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAssignmentStudentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves listener slots for the two observable fields, data.filter (0) and data.type
        // (1).
        super(bindingComponent, root, 2
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (android.support.design.widget.NavigationView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // bindings[0] is the root, so the drawer layout is also the root view.
        this.drawerLayout.setTag(null);
        this.tvAssignmentSortType.setTag(null);
        this.tvStudentAssignmentTerms.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.norlano.micafaculty.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.norlano.micafaculty.generated.callback.OnClickListener(this, 2);
        // Called after the callbacks exist, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x1b, 0x19, 0x1a, 0x10), so this
                // one flag refreshes both texts and attaches the listeners.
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
        // 4: activity, 3: data
        if (4 == variableId) {
            setActivity((com.norlano.micafaculty.view.activity.students.AssignmentStudentActivity) variable);
        }
        else if (3 == variableId) {
            setData((com.norlano.micafaculty.viewmodel.AssignmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.norlano.micafaculty.view.activity.students.AssignmentStudentActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No mask in executeBindings includes 0x4, so a new activity changes no view; the
            // click handler picks it up from mActivity at the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setData(@Nullable com.norlano.micafaculty.viewmodel.AssignmentViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x8 is in both 0x19 and 0x1a, so a new data object refreshes both texts and
            // re-registers both field listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot given to updateRegistration: 0 for data.filter, 1 for
                // data.type; any other slot reports no change.
                return onChangeDataFilter((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataFilter(android.databinding.ObservableField<java.lang.String> DataFilter, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataType(android.databinding.ObservableField<java.lang.String> DataType, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.norlano.micafaculty.view.activity.students.AssignmentStudentActivity activity = mActivity;
        com.norlano.micafaculty.viewmodel.AssignmentViewModel data = mData;
        java.lang.String dataFilter = null;
        java.lang.String dataType = null;
        android.databinding.ObservableField<java.lang.String> dataFilter1 = null;
        android.databinding.ObservableField<java.lang.String> dataType1 = null;

        // 0x1b covers filter (0x1), type (0x2), data (0x8) and full refresh (0x10); an activity
        // change alone skips this block.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Example: a change to data.filter sets only 0x1, which matches 0x19 but not 0x1a, so
            // only the filter is reread and only the sort-type text is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (data != null) {
                        // read data.filter
                        dataFilter1 = data.filter;
                    }
                    // Registers on the current filter field, or drops the listener when it is
                    // null, so replacing the data object moves observation to its new field.
                    updateRegistration(0, dataFilter1);


                    // A null data object or null field leaves the text null.
                    if (dataFilter1 != null) {
                        // read data.filter.get()
                        dataFilter = dataFilter1.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (data != null) {
                        // read data.type
                        dataType1 = data.type;
                    }
                    updateRegistration(1, dataType1);


                    if (dataType1 != null) {
                        // read data.type.get()
                        dataType = dataType1.get();
                    }
            }
        }
        // Only the full-refresh pass attaches listeners; later passes keep the same ones.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvAssignmentSortType.setOnClickListener(mCallback20);
            this.tvStudentAssignmentTerms.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAssignmentSortType, dataFilter);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudentAssignmentTerms, dataType);
        }
    }
    /**
     * Runs on each click of either text view; an unknown sourceId or a null activity does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.norlano.micafaculty.view.activity.students.AssignmentStudentActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        switch(sourceId) {
            // Source 1 is the terms view's callback, so tapping the terms text calls SelectType.
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.SelectType(callbackArg_0);
                }
                break;
            }
            // Source 2 belongs to the sort-type view, whose tap calls SelectFilter.
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.SelectFilter(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.filter
        flag 1 (0x2L): data.type
        flag 2 (0x4L): activity
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
