/*
 * Gives typed access to one meal row, with its two text views and the MenuItems it shows. The
 * static inflate and bind methods all go through DataBindingUtil with the row_mess_item layout.
 * setData is abstract here; RowMessItemBindingImpl implements it and writes the views.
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
import android.widget.TextView;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.model.MenuItems;

/**
 * Binds the row_mess_item layout: one meal label and its dishes.
 */
public abstract class RowMessItemBinding extends ViewDataBinding {
  /**
   * Both view fields are final and assigned once in the constructor, so a binding always points at
   * the views of the row it was made for.
   */
  @NonNull
  public final TextView tvDishes;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected MenuItems mData;

  protected RowMessItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvDishes, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDishes = tvDishes;
    this.tvType = tvType;
  }

  public abstract void setData(@Nullable MenuItems data);

  @Nullable
  public MenuItems getData() {
    return mData;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * params, which suits rows handed back to an adapter.
   */
  @NonNull
  public static RowMessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowMessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<RowMessItemBinding>inflate(inflater, R.layout.row_mess_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Passes a null root and false, so the row is not attached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static RowMessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowMessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<RowMessItemBinding>inflate(inflater, R.layout.row_mess_item, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an already inflated row_mess_item layout; the cast assumes the
   * binding found for it is of this type.
   */
  public static RowMessItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowMessItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (RowMessItemBinding)bind(bindingComponent, view, R.layout.row_mess_item);
  }
}
