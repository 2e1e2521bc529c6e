/*
 * Feeds the terms text held by a TermsAndConditionViewModel into the web view. Two events set bits
 * in mDirtyFlags and request a rebind: a call to setViewmodel, or a change of the registered tandC
 * observable. executeBindings then takes the bits, re-registers on the current observable, reads
 * its string, and hands it to Utils.loadWebview whenever any bit in 0x7 is set.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.norlano.micafaculty.R;

/**
 * Binds activity_terms_and_condition to a TermsAndConditionViewModel: the web view shows
 * viewmodel.tandC through Utils.loadWebview. Dirty bits are 0x1 when tandC changes, 0x2 when the
 * view model is set and 0x4 for everything.
 */
public class ActivityTermsAndConditionBindingImpl extends ActivityTermsAndConditionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is reached by id, at slot 2. The root (slot 0) and the web view (slot
        // 1) come from binding tags, giving an array of 3.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners

    public ActivityTermsAndConditionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityTermsAndConditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for viewmodel.tandC, watched under local id 0.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.Toolbar) bindings[2]
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the binding tag that mapBindings read, so the web view keeps no leftover tag
        // from the layout.
        this.webView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for everything, so the next pass reloads the web view regardless
                // of which input changed.
                mDirtyFlags = 0x4L;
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
        // 5 is the id this binding uses for the view model, matching the notifyPropertyChanged
        // call below. Other ids return false.
        if (5 == variableId) {
            setViewmodel((com.norlano.micafaculty.viewmodel.TermsAndConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.norlano.micafaculty.viewmodel.TermsAndConditionViewModel Viewmodel) {
        // Assigned before the bit is set, so the pass this schedules reads the new model and
        // switches its registration to the new tandC.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTandC((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set reports fieldId 0, which sets 0x1 and leads to a reload. Other ids
     * return false.
     */
    private boolean onChangeViewmodelTandC(ObservableField<java.lang.String> ViewmodelTandC, int fieldId) {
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
        // mViewmodel is read once, so registration and text come from the same model.
        com.norlano.micafaculty.viewmodel.TermsAndConditionViewModel viewmodel = mViewmodel;
        android.databinding.ObservableField<java.lang.String> viewmodelTandC = null;
        java.lang.String viewmodelTandCGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.tandC
                    viewmodelTandC = viewmodel.tandC;
                }
                // Called with null when there is no model, which drops the watch on any earlier
                // model's tandC.
                updateRegistration(0, viewmodelTandC);


                // With no model or no observable the string stays null, and loadWebview is still
                // called with that null.
                if (viewmodelTandC != null) {
                    // read viewmodel.tandC.get()
                    viewmodelTandCGet = viewmodelTandC.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.norlano.micafaculty.utility.Utils.loadWebview(this.webView, viewmodelTandCGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.tandC
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
