/*
 * Shows a gallery item's tags as the row title, and hides the title when the tags fail
 * Utils.isValidString. setData stores the item and sets dirty bit 0x1, and invalidateAll, called
 * from the constructor, sets 0x2. executeBindings runs its body when either bit is present, then
 * writes the title text and its visibility together. The dirty-flag field is read and written only
 * under synchronized(this). The card and the two image views receive no bound values.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.norlano.micafaculty.R;

public class RowSubGalleryBindingImpl extends RowSubGalleryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The card, gallery image and video image take slots 2 to 4 by id; the title sits at slot
        // 1 and the root layout at slot 0.
        sViewsWithIds.put(R.id.card_img, 2);
        sViewsWithIds.put(R.id.img_gallery, 3);
        sViewsWithIds.put(R.id.img_video, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public RowSubGalleryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 through 4, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RowSubGalleryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.support.v7.widget.CardView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGalleryTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 alone is enough to pass the 0x3 mask, so the next pass rebinds the title
            // even when no data has been set.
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
        boolean variableSet = true;
        // Only id 3, data, is recognised; every other id returns false.
        if (3 == variableId) {
            setData((com.norlano.micafaculty.model.SubGalleryData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.norlano.micafaculty.model.SubGalleryData Data) {
        this.mData = Data;
        synchronized (this) {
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
        // Taking the flags and zeroing them under the lock keeps a bit set by a concurrent setData
        // for the following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlano.micafaculty.model.SubGalleryData Data = mData;
        java.lang.String dataTags = null;
        boolean validator = false;
        int tvGalleryTitleJavaLangObjectNullTvGalleryTitleAndroidVisibilityGONETvGalleryTitleAndroidVisibilityVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // Tags stay null when Data is null, and that null is still passed to isValidString.
            if (Data != null) {
                // read data.tags
                dataTags = Data.getTags();
            }


            // read com.norlano.micafaculty.utility.Utils.isValidString(data.tags)
            validator = com.norlano.micafaculty.utility.Utils.isValidString(dataTags);
            if((dirtyFlags & 0x3L) != 0) {
                // These branch bits only change the local copy of the flags; the visibility itself
                // comes from validator a few lines below.
                if(validator) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read com.norlano.micafaculty.utility.Utils.isValidString(data.tags) ? View.VISIBLE : View.GONE
            tvGalleryTitleJavaLangObjectNullTvGalleryTitleAndroidVisibilityGONETvGalleryTitleAndroidVisibilityVISIBLE = ((validator) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Text and visibility are written together, so a title that fails the check is both set
        // and hidden, and one that passes is shown with its tags.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGalleryTitle, dataTags);
            this.tvGalleryTitle.setVisibility(tvGalleryTitleJavaLangObjectNullTvGalleryTitleAndroidVisibilityGONETvGalleryTitleAndroidVisibilityVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
