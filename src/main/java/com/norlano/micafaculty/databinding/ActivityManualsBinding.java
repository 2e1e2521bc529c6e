/*
 * Gives typed access to the views of the activity_manuals layout: a drawer, a navigation view, two
 * lists, a swipe-to-refresh container, a toolbar and an empty-state text. The static inflate and
 * bind factories pass R.layout.activity_manuals to the data binding library. The library builds
 * the concrete binding and hands the views it located to the protected constructor. Each public
 * view field is set once there and never reassigned.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norlano.micafaculty.R;

public abstract class ActivityManualsBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView recNav;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swiprefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoData;

  /**
   * Only a subclass calls this, with the views already found. _localFieldCount is how many
   * observable fields that subclass watches.
   */
  protected ActivityManualsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, DrawerLayout drawerLayout, NavigationView navView, RecyclerView recNav,
      RecyclerView recyclerView, SwipeRefreshLayout swiprefresh, Toolbar toolbar,
      TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.recNav = recNav;
    this.recyclerView = recyclerView;
    this.swiprefresh = swiprefresh;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
  }

  /**
   * Fills in the library's default binding component. attachToRoot follows LayoutInflater rules,
   * so with a null root nothing is attached.
   */
  @NonNull
  public static ActivityManualsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityManualsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the library resolving this layout id to a subclass of this type. The
    // library call itself only returns the ViewDataBinding base.
    return (ActivityManualsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_manuals, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityManualsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityManualsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // There is no parent and attachToRoot is false, so the tree comes back detached. The caller
    // must add binding.getRoot() itself, for example with setContentView.
    return (ActivityManualsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_manuals, null, false, bindingComponent);
  }

  public static ActivityManualsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityManualsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from activity_manuals instead of creating a new one.
    return (ActivityManualsBinding)bind(bindingComponent, view, R.layout.activity_manuals);
  }
}
