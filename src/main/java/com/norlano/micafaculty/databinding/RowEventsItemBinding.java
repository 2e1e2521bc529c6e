/*
 * Abstract binding for an events row: it holds the image and subtitle views and the bound Datum,
 * and offers static factories that inflate or bind the row_events_item layout. The overloads
 * without a component pass DataBindingUtil's default component, and the subclass implements
 * setData and the view updates.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class RowEventsItemBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imgEventImg;
    @NonNull
    public final android.widget.TextView tvSubtitle;
    // variables
    @Bindable
    protected com.norlano.micafaculty.model.eventsmodel.Datum mData;

    protected RowEventsItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView imgEventImg
        , android.widget.TextView tvSubtitle
        ) {
        // localFieldCount tells the base how many observable fields it tracks; the views arrive
        // already located by the subclass.
        super(bindingComponent, root, localFieldCount);
        this.imgEventImg = imgEventImg;
        this.tvSubtitle = tvSubtitle;
    }

    /**
     * mData is written only through this setter, so getData returns the last value set, possibly
     * null.
     */
    public abstract void setData(@Nullable com.norlano.micafaculty.model.eventsmodel.Datum Data);
    @Nullable
    public com.norlano.micafaculty.model.eventsmodel.Datum getData() {
        return mData;
    }

    @NonNull
    public static RowEventsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil currently holds as default, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowEventsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false the parent only supplies layout parameters and the row is not
        // added to it.
        return (RowEventsItemBinding)android.databinding.DataBindingUtil.<com.norlano.micafaculty.databinding.RowEventsItemBinding>inflate(inflater, com.norlano.micafaculty.R.layout.row_events_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowEventsItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowEventsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and no attachment, so the row is inflated without parent layout
        // parameters.
        return (RowEventsItemBinding)android.databinding.DataBindingUtil.<com.norlano.micafaculty.databinding.RowEventsItemBinding>inflate(inflater, com.norlano.micafaculty.R.layout.row_events_item, null, false, bindingComponent);
    }
    public static RowEventsItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RowEventsItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view that is already inflated; the layout id tells the base which layout the
        // view comes from.
        return (RowEventsItemBinding)bind(bindingComponent, view, com.norlano.micafaculty.R.layout.row_events_item);
    }
}
