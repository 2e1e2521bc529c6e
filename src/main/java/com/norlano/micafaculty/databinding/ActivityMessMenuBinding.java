/*
 * Gives typed access to the activity_mess_menu views and holds one bindable MessMenuModel. The
 * views are a drawer, a navigation view, three lists, a toolbar and an empty-state text. Static
 * inflate and bind hand R.layout.activity_mess_menu to DataBindingUtil, which creates the concrete
 * binding; its constructor fills each final view field once. The model is written through the
 * abstract setData, which the subclass implements, and is read back through getData from the
 * shared mData field.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.viewmodel.MessMenuModel;

public abstract class ActivityMessMenuBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView recDay;

  @NonNull
  public final RecyclerView recMessMenu;

  @NonNull
  public final RecyclerView recNav;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoData;

  @Bindable
  protected MessMenuModel mData;

  /**
   * Runs only from a subclass, which supplies the located views and its count of watched
   * observable fields.
   */
  protected ActivityMessMenuBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, DrawerLayout drawerLayout, NavigationView navView,
      RecyclerView recDay, RecyclerView recMessMenu, RecyclerView recNav, Toolbar toolbar,
      TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.recDay = recDay;
    this.recMessMenu = recMessMenu;
    this.recNav = recNav;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
  }

  /**
   * Implemented by the concrete binding, which decides whether storing a model also schedules a
   * rebind.
   */
  public abstract void setData(@Nullable MessMenuModel data);

  @Nullable
  public MessMenuModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityMessMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the library resolves this layout id to a subclass of this class.
    return (ActivityMessMenuBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_mess_menu, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMessMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Parent is null and attachToRoot is false, so the new tree is returned unattached for the
    // caller to place.
    return (ActivityMessMenuBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_mess_menu, null, false, bindingComponent);
  }

  public static ActivityMessMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated activity_mess_menu view rather than inflating a new one.
   */
  public static ActivityMessMenuBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityMessMenuBinding)bind(bindingComponent, view, R.layout.activity_mess_menu);
  }
}
