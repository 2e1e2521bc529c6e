/*
 * Declares the binding type for a materials row. It has public fields for two image views and
 * seven text views, and two bound variables: the material entry and an adapter. The subclass
 * passes every view into the constructor, which assigns each one once to its final field; callers
 * then reach the views directly or set the entry through setData. The static inflate and bind
 * overloads delegate to DataBindingUtil and use the default component when none is given.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.model.MaterialsModel;
import com.norlano.micafaculty.view.adaptor.MaterialsAdapter;

/**
 * Holds the views of row_materials_item that the layout gives ids. The concrete subclass fills
 * these fields and implements setData and setAdapter.
 */
public abstract class RowMaterialsItemBinding extends ViewDataBinding {
    /**
     * The binding itself sets no listener on imgDelete or imgEdit; any click handling has to be
     * attached by the caller through these fields.
     */
    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final ImageView imgEdit;
    @NonNull
    public final TextView tvMaterialsDesc;
    @NonNull
    public final TextView tvMaterialsEndDate;
    @NonNull
    public final TextView tvMaterialsStartDate;
    @NonNull
    public final TextView tvMaterialsStudentGroup;
    @NonNull
    public final TextView tvMaterialsSubject;
    @NonNull
    public final TextView tvMaterialsTitle;
    @NonNull
    public final TextView tvMaterialsUrl;
    /**
     * Written by the subclass's setData, which also marks the row dirty and requests a rebind.
     */
    @Bindable
    protected MaterialsModel.Datum mData;
    /**
     * Only stored: the subclass's setAdapter sets no dirty bit and no binding expression reads
     * this field, so changing it redraws nothing.
     */
    @Bindable
    protected MaterialsAdapter mAdapter;

    /**
     * Parameters follow the alphabetical order of the field names rather than the layout order,
     * and the subclass maps each array index to its slot.
     */
    protected RowMaterialsItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView imgDelete
        , ImageView imgEdit
        , TextView tvMaterialsDesc
        , TextView tvMaterialsEndDate
        , TextView tvMaterialsStartDate
        , TextView tvMaterialsStudentGroup
        , TextView tvMaterialsSubject
        , TextView tvMaterialsTitle
        , TextView tvMaterialsUrl
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imgDelete = imgDelete;
        this.imgEdit = imgEdit;
        this.tvMaterialsDesc = tvMaterialsDesc;
        this.tvMaterialsEndDate = tvMaterialsEndDate;
        this.tvMaterialsStartDate = tvMaterialsStartDate;
        this.tvMaterialsStudentGroup = tvMaterialsStudentGroup;
        this.tvMaterialsSubject = tvMaterialsSubject;
        this.tvMaterialsTitle = tvMaterialsTitle;
        this.tvMaterialsUrl = tvMaterialsUrl;
    }

    public abstract void setData(@Nullable MaterialsModel.Datum Data);

    @Nullable
    public MaterialsModel.Datum getData() {
        return mData;
    }

    public abstract void setAdapter(@Nullable MaterialsAdapter Adapter);

    @Nullable
    public MaterialsAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static RowMaterialsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the row is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static RowMaterialsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RowMaterialsItemBinding>inflate(inflater, R.layout.row_materials_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowMaterialsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null root and false for attaching, so the row is returned without a parent.
     */
    @NonNull
    public static RowMaterialsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RowMaterialsItemBinding>inflate(inflater, R.layout.row_materials_item, null, false, bindingComponent);
    }
    public static RowMaterialsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from row_materials_item.
     */
    public static RowMaterialsItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RowMaterialsItemBinding)bind(bindingComponent, view, R.layout.row_materials_item);
    }
}
