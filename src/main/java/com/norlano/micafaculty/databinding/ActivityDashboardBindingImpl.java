/*
 * Implements the dashboard binding. It feeds a DashboardViewModel's observable qualification,
 * user_profile and user_name strings to the header views, and passes the whole model to the
 * included content layout. The constructor maps eleven slots, including the content binding, and
 * calls invalidateAll, which also invalidates the content binding. Observable changes and setData
 * set bits in mDirtyFlags. executeBindings reads and clears them, then uses masks so each view is
 * refreshed only when its own field, the model, or everything changed. Finally it runs the content
 * binding.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.viewmodel.DashboardViewModel;

public class ActivityDashboardBindingImpl extends ActivityDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven binding slots. The view in slot 1 holds the include of
        // content_dashboard, whose binding is stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"content_dashboard"},
            new int[] {5},
            new int[] {com.norlano.micafaculty.R.layout.content_dashboard});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id occupy slots 6 to 10. Slots 0 to 4 are located without this table, and
        // those are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.collapsing_toolbar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.nav_view, 9);
        sViewsWithIds.put(R.id.rec_nav, 10);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;

    public ActivityDashboardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDashboardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields: 0 is qualification, 1 is user_profile, 2 is the content
        // binding and 3 is user_name, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.support.design.widget.AppBarLayout) bindings[6]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[7]
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (com.norlano.micafaculty.databinding.ContentDashboardBinding) bindings[5]
            , (android.support.design.widget.NavigationView) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.support.v7.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The layout root, slot 0, is passed up as drawerLayout, while the CoordinatorLayout in
        // slot 1 is kept in a private field.
        this.drawerLayout.setTag(null);
        this.imgUserDashboard.setTag(null);
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        this.tvUserName.setTag(null);
        this.txtForgotpass.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 means everything changed and is part of every mask in executeBindings.
                // The content binding keeps its own flags, so it is invalidated separately.
                mDirtyFlags = 0x20L;
        }
        layoutContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending while either its own flags or the content binding's flags are
        // non-zero.
        if (layoutContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setData((DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable DashboardViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x10 marks a new model. Every mask in executeBindings includes it, so all three
            // strings are reread and the content binding receives the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local slot has a handler that, for field id 0, sets one bit and returns true so a
        // rebind is scheduled: 0x1 qualification, 0x2 user_profile, 0x4 content binding, 0x8
        // user_name.
        switch (localFieldId) {
            case 0 :
                return onChangeDataQualification((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataUserProfile((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLayoutContent((com.norlano.micafaculty.databinding.ContentDashboardBinding) object, fieldId);
            case 3 :
                return onChangeDataUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataQualification(android.databinding.ObservableField<java.lang.String> DataQualification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataUserProfile(android.databinding.ObservableField<java.lang.String> DataUserProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutContent(com.norlano.micafaculty.databinding.ContentDashboardBinding LayoutContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataUserName(android.databinding.ObservableField<java.lang.String> DataUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass sets new bits and
            // schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataQualification = null;
        android.databinding.ObservableField<java.lang.String> dataQualification1 = null;
        java.lang.String dataUserProfile = null;
        android.databinding.ObservableField<java.lang.String> dataUserProfile1 = null;
        com.norlano.micafaculty.viewmodel.DashboardViewModel data = mData;
        java.lang.String dataUserName = null;
        android.databinding.ObservableField<java.lang.String> dataUserName1 = null;

        // The mask 0x3b combines bits 0x1, 0x2 and 0x8 with 0x10 and 0x20. Example: a user_name
        // change sets 0x8. Then 0x8 & 0x31 and 0x8 & 0x32 are zero while 0x8 & 0x38 is non-zero,
        // so only user_name is read and only tvUserName is updated.
        if ((dirtyFlags & 0x3bL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (data != null) {
                        // read data.qualification
                        dataQualification1 = data.qualification;
                    }
                    // Moves listener slot 0 to the current model's qualification field, or removes
                    // it when data is null. In that case the text shown becomes null.
                    updateRegistration(0, dataQualification1);


                    if (dataQualification1 != null) {
                        // read data.qualification.get()
                        dataQualification = dataQualification1.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (data != null) {
                        // read data.user_profile
                        dataUserProfile1 = data.user_profile;
                    }
                    updateRegistration(1, dataUserProfile1);


                    if (dataUserProfile1 != null) {
                        // read data.user_profile.get()
                        dataUserProfile = dataUserProfile1.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (data != null) {
                        // read data.user_name
                        dataUserName1 = data.user_name;
                    }
                    updateRegistration(3, dataUserName1);


                    if (dataUserName1 != null) {
                        // read data.user_name.get()
                        dataUserName = dataUserName1.get();
                    }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Hands the image view and the profile string to Utils.loadImage. The string is null
            // when the model or its field is null.
            com.norlano.micafaculty.utility.Utils.loadImage(this.imgUserDashboard, dataUserProfile);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Runs only for a new model or a full invalidation (mask 0x30), not when one of the
            // strings changes.
            this.layoutContent.setData(data);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, dataUserName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // txtForgotpass displays the qualification string.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtForgotpass, dataQualification);
        }
        // Lets the content binding apply its own pending changes at the end of this pass, whatever
        // bits were set here.
        executeBindingsOn(layoutContent);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
