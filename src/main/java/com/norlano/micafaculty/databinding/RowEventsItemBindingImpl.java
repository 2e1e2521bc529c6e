/*
 * Fills an events row from a Datum: the banner image goes into the circular image view, the title
 * is set and hidden when Utils.isValidString rejects it, and the description becomes styled text
 * via Utils.HtmltoString and then Html.fromHtml. setData or invalidateAll set dirty bit 0x1 or 0x2
 * and request a rebind, and executeBindings applies all four updates together when either bit is
 * present.
 */
package com.norlano.micafaculty.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class RowEventsItemBindingImpl extends RowEventsItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.TextView tvTitle;

    public RowEventsItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root into four views: 0 root frame, 1 image, 2 title, 3 subtitle. Image and
        // subtitle go to base-class fields, the other two stay here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowEventsItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared only after super has stored the views, since imgEventImg and tvSubtitle
        // are base fields.
        this.imgEventImg.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        // invalidateAll comes last, so the first pass binds even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits with 0x2 instead of ORing; 0x2 alone still triggers a full
                // pass.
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
        // Variable id 3 maps to setData; any other id returns false without change.
        if (3 == variableId) {
            setData((com.norlano.micafaculty.model.eventsmodel.Datum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.norlano.micafaculty.model.eventsmodel.Datum Data) {
        // Stored before the dirty bit is set, so the pending rebind reads this Datum; null is
        // accepted.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits inside a Datum after setData need another
        // setData or invalidateAll to show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter racing with binding schedules a fresh
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataBannerImages = null;
        java.lang.String dataTitle = null;
        android.text.Spanned dataDescriptionHtml = null;
        com.norlano.micafaculty.model.eventsmodel.Datum data = mData;
        int tvTitleVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.String dataDescription = null;

                // For a null Datum, title, description and image path stay null and are still
                // passed to the Utils helpers.
                if (data != null) {
                    dataTitle = data.getTitle();
                    dataDescription = data.getDescription();
                    dataBannerImages = data.getBannerImages();
                }

                boolean titleIsValid = com.norlano.micafaculty.utility.Utils.isValidString(dataTitle);
                java.lang.String utilsHtmltoStringDataDescription = com.norlano.micafaculty.utility.Utils.HtmltoString(dataDescription);
            if((dirtyFlags & 0x3L) != 0) {
                if(titleIsValid) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // the title is hidden when it is not a valid string
                tvTitleVisibility = ((titleIsValid) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Html.fromHtml parses the string HtmltoString returned, so the subtitle receives
                // Spanned text.
                dataDescriptionHtml = android.text.Html.fromHtml(utilsHtmltoStringDataDescription);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Image loading goes to Utils.loadImage with the raw banner string, before the text
            // and visibility updates.
            com.norlano.micafaculty.utility.Utils.loadImage(this.imgEventImg, dataBannerImages);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
            this.tvTitle.setVisibility(tvTitleVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, dataDescriptionHtml);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
