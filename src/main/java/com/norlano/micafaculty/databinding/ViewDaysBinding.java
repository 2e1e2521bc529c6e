/*
 * Binds the view_days layout through the Android data binding library. Every static inflate and
 * bind factory hands R.layout.view_days to DataBindingUtil or ViewDataBinding.bind and casts the
 * result to this type. The binding exposes the title TextView and a bindable DaysAdapter variable.
 * Subclasses implement setData, and getData returns whatever the subclass stored in mData.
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
import com.norlano.micafaculty.view.adaptor.DaysAdapter;

public abstract class ViewDaysBinding extends ViewDataBinding {
  /**
   * The subclass constructor passes this view in, and it is final, so it stays the same for the
   * life of the binding.
   */
  @NonNull
  public final TextView tvTxtDaysTitle;

  @Bindable
  protected DaysAdapter mData;

  protected ViewDaysBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvTxtDaysTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTxtDaysTitle = tvTxtDaysTitle;
  }

  public abstract void setData(@Nullable DaysAdapter data);

  @Nullable
  public DaysAdapter getData() {
    return mData;
  }

  @NonNull
  public static ViewDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overloads that take no component use DataBindingUtil.getDefaultComponent() instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ViewDaysBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_days, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The parent is null and attachToRoot is false, so the inflated root stays detached until the
    // caller adds it to a hierarchy.
    return (ViewDaysBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_days, null, false, component);
  }

  public static ViewDaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewDaysBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast only succeeds when the view was inflated from view_days, so binding a view from
    // another layout fails here.
    return (ViewDaysBinding)bind(component, view, R.layout.view_days);
  }
}
