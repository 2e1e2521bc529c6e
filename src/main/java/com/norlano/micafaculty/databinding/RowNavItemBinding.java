/*
 * Exposes the navigation row layout's two icons and two name labels as typed fields and holds one
 * bindable record. It also offers static helpers that inflate row_nav_item or bind a view already
 * inflated from it. Overloads without a component use DataBindingUtil's default component. The
 * setter is left to the subclass, which updates the views, so getData just returns the last stored
 * record or null.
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
import com.norlano.micafaculty.model.NavItemModel;

public abstract class RowNavItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgNavIcon;

  @NonNull
  public final ImageView imgNavIcon1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @Bindable
  protected NavItemModel mData;

  /**
   * The views are stored as passed, so a subclass must supply the two icons first and then the two
   * name labels.
   */
  protected RowNavItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgNavIcon, ImageView imgNavIcon1, TextView tvName,
      TextView tvName1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNavIcon = imgNavIcon;
    this.imgNavIcon1 = imgNavIcon1;
    this.tvName = tvName;
    this.tvName1 = tvName1;
  }

  public abstract void setData(@Nullable NavItemModel data);

  @Nullable
  public NavItemModel getData() {
    return mData;
  }

  @NonNull
  public static RowNavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowNavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<RowNavItemBinding>inflate(inflater, R.layout.row_nav_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowNavItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowNavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false leaves the row detached and without parent layout
    // params.
    return DataBindingUtil.<RowNavItemBinding>inflate(inflater, R.layout.row_nav_item, null, false, bindingComponent);
  }

  public static RowNavItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from row_nav_item.
   */
  public static RowNavItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (RowNavItemBinding)bind(bindingComponent, view, R.layout.row_nav_item);
  }
}
