/*
 * Declares the views and data variable for a what's-new row. Static helpers inflate or bind
 * row_whats_new_item into this type. The subclass implements setData and decides which values
 * reach txtTitle and txtDateTime.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.model.whatsnew.Datum;

public abstract class RowWhatsNewItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final TextView txtDateTime;
    @NonNull
    public final TextView txtTitle;
    // variables
    @Bindable
    protected Datum mData;

    /**
     * The subclass passes the views in this order after casting them from its slot array.
     */
    protected RowWhatsNewItemBinding(android.databinding.DataBindingComponent bindingComponent
            , View root, int localFieldCount
            , ImageView imageView2, TextView txtDateTime, TextView txtTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView2 = imageView2;
        this.txtDateTime = txtDateTime;
        this.txtTitle = txtTitle;
    }

    public abstract void setData(@Nullable Datum Data);

    @Nullable
    public Datum getData() {
        return mData;
    }

    @NonNull
    public static RowWhatsNewItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowWhatsNewItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RowWhatsNewItemBinding>inflate(inflater, R.layout.row_whats_new_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowWhatsNewItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses DataBindingUtil.getDefaultComponent() and a null parent, so the row is not attached
        // anywhere.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowWhatsNewItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RowWhatsNewItemBinding>inflate(inflater, R.layout.row_whats_new_item, null, false, bindingComponent);
    }

    public static RowWhatsNewItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes view is the root of row_whats_new_item.
     */
    public static RowWhatsNewItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RowWhatsNewItemBinding) bind(bindingComponent, view, R.layout.row_whats_new_item);
    }
}
