/*
 * Gives typed access to one day row: tvDay for the day name and linItems, the LinearLayout that
 * holds that day's meal rows. It also holds the NewMessMenuModel it shows. The static inflate and
 * bind methods go through DataBindingUtil with the row_mess_menu layout. setData is abstract and
 * implemented by RowMessMenuBindingImpl, which writes only tvDay, so filling linItems falls to the
 * caller.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.model.NewMessMenuModel;

/**
 * Binds the row_mess_menu layout: one day's title and the container that holds its meals.
 */
public abstract class RowMessMenuBinding extends ViewDataBinding {
  /**
   * No binding expression writes linItems, so the code that owns this binding must add and remove
   * its children; a reused binding keeps the children of its previous day until then.
   */
  @NonNull
  public final LinearLayout linItems;

  @NonNull
  public final TextView tvDay;

  /**
   * Stays null until setData; the binding reads only getDay from it, never the items list.
   */
  @Bindable
  protected NewMessMenuModel mData;

  protected RowMessMenuBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linItems, TextView tvDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linItems = linItems;
    this.tvDay = tvDay;
  }

  public abstract void setData(@Nullable NewMessMenuModel data);

  @Nullable
  public NewMessMenuModel getData() {
    return mData;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * params.
   */
  @NonNull
  public static RowMessMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowMessMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<RowMessMenuBinding>inflate(inflater, R.layout.row_mess_menu, root, attachToRoot, bindingComponent);
  }

  /**
   * Passes a null root and false, so the row is neither attached nor given layout params from a
   * parent.
   */
  @NonNull
  public static RowMessMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowMessMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<RowMessMenuBinding>inflate(inflater, R.layout.row_mess_menu, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an already inflated row_mess_menu layout; the cast assumes the
   * binding found for it is of this type.
   */
  public static RowMessMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowMessMenuBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (RowMessMenuBinding)bind(bindingComponent, view, R.layout.row_mess_menu);
  }
}
