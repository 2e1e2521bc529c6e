/*
 * Shows a navigation row in one of two forms, chosen by the record's header flag. The first
 * RelativeLayout and its name label are shown for ordinary items, and the second RelativeLayout
 * and its label for headers. setData stores the record, sets bit 0x1 and requests a rebind.
 * executeBindings copies and clears the bits under the lock. When the data bit or the initial bit
 * 0x2 is set, it toggles the two containers' visibility and writes the same name into both labels.
 * The two icons are only located by id and are never changed here.
 */
package com.norlano.micafaculty.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norlano.micafaculty.R;

public class RowNavItemBindingImpl extends RowNavItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The icons have ids but no bound values, so they are found by id and given slots 5 and 6
        // after the five tagged views in slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_nav_icon, 5);
        sViewsWithIds.put(R.id.img_nav_icon1, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    public RowNavItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots are 0 root frame, 1 and 3 the two containers, 2 and 4 the two name
        // labels, and 5 and 6 the icons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowNavItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvName.setTag(null);
        this.tvName1.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which fills the views even before any data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask, so the next pass rebuilds everything from the current
                // record.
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
        // Only id 3 is accepted, the same id setData passes to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (3 == variableId) {
            setData((com.norlano.micafaculty.model.NavItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.norlano.micafaculty.model.NavItemModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a setData call that runs during this pass
            // set a fresh bit and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlano.micafaculty.model.NavItemModel data = mData;
        int dataIsheaderViewGONEViewVISIBLE = 0;
        java.lang.String dataGetName = null;
        boolean dataIsheader = false;
        int dataIsheaderViewVISIBLEViewGONE = 0;

        // With null data, the header flag stays false and the name stays null, so the item
        // container shows, the header container hides and both labels get null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.isIsheader()
                    dataIsheader = data.isIsheader();
                    // read data.getName()
                    dataGetName = data.getName();
                }
            // The branch bits follow the flag mapping and are set only in the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsheader) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read data.isIsheader() ? View.GONE : View.VISIBLE
                dataIsheaderViewGONEViewVISIBLE = ((dataIsheader) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read data.isIsheader() ? View.VISIBLE : View.GONE
                dataIsheaderViewVISIBLEViewGONE = ((dataIsheader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The two visibilities are opposites, so exactly one container shows. A header record
        // hides container 1 and shows container 3, while any other record does the reverse. Both
        // labels get the same name, so whichever form is shown displays it.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(dataIsheaderViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(dataIsheaderViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataGetName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName1, dataGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): !data.isIsheader()
        flag 3 (0x8L): data.isIsheader()
        flag 4 (0x10L): !data.isIsheader()
        flag 5 (0x20L): data.isIsheader()
    flag mapping end*/
}
