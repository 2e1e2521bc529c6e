/*
 * Concrete binding for activity_grievances that wires clicks on the floating action button to the
 * bound Grievances activity. setActivity, reached directly or through setVariable, records the
 * activity, sets a dirty bit and requests a rebind. executeBindings reads and clears the bits,
 * then retargets one cached OnClickListenerImpl at the activity and installs it on the button. The
 * dirty flags are read and written only inside synchronized blocks on this binding.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.view.activity.Grievances;

public class ActivityGrievancesBindingImpl extends ActivityGrievancesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 have no entry here: slot 0 is the root DrawerLayout and slot 1 is the
        // button. The constructor clears a tag on each of these after the views are captured.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.frameLayout, 3);
        sViewsWithIds.put(R.id.swiptorefresh, 4);
        sViewsWithIds.put(R.id.rec_grievances, 5);
        sViewsWithIds.put(R.id.tv_no_data, 6);
        sViewsWithIds.put(R.id.nav_view, 7);
        sViewsWithIds.put(R.id.rec_nav, 8);
    }
    /**
     * Created lazily on the first pass that sees a non-null activity, then reused on every later
     * pass.
     */
    private OnClickListenerImpl mActivityOnFabClickedAndroidViewViewOnClickListener;

    public ActivityGrievancesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, the button and the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGrievancesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (android.support.design.widget.FloatingActionButton) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.support.design.widget.NavigationView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the lookup tags once both tagged views have been captured.
        this.drawerLayout.setTag(null);
        this.fabGrievance.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. executeBindings tests 0x3, so this bit also makes it
                // set the click listener again.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the binding id of the "activity" variable
        if (4 == variableId) {
            setActivity((Grievances) variable);
        }
        else {
            // Any other id leaves the binding untouched and returns false, so the caller knows the
            // variable was not used.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable Grievances Activity) {
        // The activity is stored before bit 0x1 is set under the lock. Listeners for property 4
        // are then notified and a rebind is requested, so the button only picks up the new
        // activity on the next executeBindings.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        Grievances activity = mActivity;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;

        // Either the activity bit or the full-rebind bit triggers this. For example, after
        // setActivity alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the listener is
        // rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null activity the listener stays null, and the call below then clears any
                // earlier listener on the button.
                if (activity != null) {
                    // read activity::onFabClicked
                    androidViewViewOnClickListener = (((mActivityOnFabClickedAndroidViewViewOnClickListener == null) ? (mActivityOnFabClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnFabClickedAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // Tests the same mask as the block above, so a listener is installed whenever one was
        // built, including null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.fabGrievance.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    /**
     * Forwards each click to value.onFabClicked. One instance is reused and retargeted through
     * setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private Grievances value;
        public OnClickListenerImpl setValue(Grievances value) {
            this.value = value;
            // Returns null for a null activity, so the button gets no listener rather than one
            // with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.onFabClicked(view); 
        }
    }
    /**
     * All bits set at creation make the binding pending until invalidateAll sets the flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
