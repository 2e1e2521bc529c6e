/*
 * Declares the typed binding for the attendance detail dialog row, which has a single bindable
 * attendance Datum and no view handles. The static helpers inflate or bind the
 * row_dialog_attendance_detail_item layout through DataBindingUtil, which supplies the subclass
 * that implements setData.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.model.attendance.Datum;

public abstract class RowDialogAttendanceDetailItemBinding extends ViewDataBinding {
    /**
     * Null until setData runs; getData simply returns this field.
     */
    @Bindable
    protected Datum mData;

    /**
     * No view arguments follow localFieldCount, because this binding exposes no views as fields.
     */
    protected RowDialogAttendanceDetailItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setData(@Nullable Datum Data);

    @Nullable
    public Datum getData() {
        return mData;
    }

    @NonNull
    public static RowDialogAttendanceDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent, as does each overload without a
        // component argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowDialogAttendanceDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RowDialogAttendanceDetailItemBinding>inflate(inflater, R.layout.row_dialog_attendance_detail_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowDialogAttendanceDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowDialogAttendanceDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the root view gets no container layout
        // parameters.
        return DataBindingUtil.<RowDialogAttendanceDetailItemBinding>inflate(inflater, R.layout.row_dialog_attendance_detail_item, null, false, bindingComponent);
    }
    public static RowDialogAttendanceDetailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RowDialogAttendanceDetailItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the result of the base bind for this layout id, so the view must have been
        // inflated from that layout.
        return (RowDialogAttendanceDetailItemBinding)bind(bindingComponent, view, R.layout.row_dialog_attendance_detail_item);
    }
}
