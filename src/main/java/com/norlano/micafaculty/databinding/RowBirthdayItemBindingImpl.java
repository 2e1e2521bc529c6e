/*
 * Binds one Birthday record to a row laid out as a frame holding a circular image, two text views
 * and one further image. Setting the record through setVariable or setData stores it, raises a
 * dirty bit and asks for a rebind. executeBindings later takes and clears the bits and, if the
 * data bit or the full-invalidation bit is set, pushes the name, birth date and image string into
 * the views. The bit field mDirtyFlags is the state shared between the setter and the binding
 * pass, and it is read and written under the instance lock.
 */
package com.norlano.micafaculty.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norlano.micafaculty.R;

public class RowBirthdayItemBindingImpl extends RowBirthdayItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The next-image view carries no binding expression, so mapBindings finds it by id and
        // puts it in slot 4, after the tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.img_birthday_next, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public RowBirthdayItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root frame at 0, the bound image and texts at 1 to 3, and the id-only
        // image at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowBirthdayItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that layout processing put on the bound views; the root tag is
        // then replaced by setRootTag so the binding can be found again from the root view.
        this.imgUserWhatsnew.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtSubtitle.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Forces the first pass to fill every view even before any data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because bit 1 alone already passes the
                // 0x3 mask in executeBindings.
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
        // 3 is the binding id of the "data" variable
        if (3 == variableId) {
            setData((com.norlano.micafaculty.model.dashboard.Birthday) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.norlano.micafaculty.model.dashboard.Birthday Data) {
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
            // Copying and clearing in one locked block means that a setData arriving during the
            // pass raises a fresh bit and leads to another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        java.lang.String dataBirthDate = null;
        java.lang.String dataImage = null;
        com.norlano.micafaculty.model.dashboard.Birthday Data = mData;

        // Mask 0x3 accepts either a new data object (0x1) or full invalidation (0x2). With a null
        // record the three values stay null and are passed to the image loader and text setters as
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Data != null) {
                    // read Data.name
                    dataName = Data.getName();
                    // read Data.birthDate
                    dataBirthDate = Data.getBirthDate();
                    // read Data.image
                    dataImage = Data.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.norlano.micafaculty.utility.Utils.loadImage(this.imgUserWhatsnew, dataImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtSubtitle, dataBirthDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
