/*
 * Gives the dashboard content section typed access to its three lists, its header, two load-more
 * texts and empty-state text. It also declares a DashboardViewModel variable whose setter the
 * subclass implements. The static inflate overloads and bind methods are its only factories. Each
 * reaches DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.content_dashboard, using
 * the default DataBindingComponent when the caller passes none.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.viewmodel.DashboardViewModel;

/**
 * Binds the content_dashboard layout, included by activity_dashboard as layoutContent. It holds
 * the birthday, what's-new and upcoming-session sections.
 */
public abstract class ContentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final TextView birthdaysHeader;

  @NonNull
  public final RecyclerView recBirthday;

  @NonNull
  public final RecyclerView recUpcomingSession;

  @NonNull
  public final RecyclerView recWhatsNew;

  @NonNull
  public final TextView tvLoadMore;

  @NonNull
  public final TextView tvLoadMore2;

  @NonNull
  public final TextView txtNodata;

  /**
   * getData reads this back. Only the subclass's setData writes it, and it may be null.
   */
  @Bindable
  protected DashboardViewModel mData;

  /**
   * The subclass passes the views it located in the hierarchy. The local field count tells
   * ViewDataBinding how many observable slots to track.
   */
  protected ContentDashboardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView birthdaysHeader, RecyclerView recBirthday,
      RecyclerView recUpcomingSession, RecyclerView recWhatsNew, TextView tvLoadMore,
      TextView tvLoadMore2, TextView txtNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdaysHeader = birthdaysHeader;
    this.recBirthday = recBirthday;
    this.recUpcomingSession = recUpcomingSession;
    this.recWhatsNew = recWhatsNew;
    this.tvLoadMore = tvLoadMore;
    this.tvLoadMore2 = tvLoadMore2;
    this.txtNodata = txtNodata;
  }

  public abstract void setData(@Nullable DashboardViewModel data);

  @Nullable
  public DashboardViewModel getData() {
    return mData;
  }

  @NonNull
  public static ContentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root supplies layout parameters and, if attachToRoot is true, receives the inflated
    // hierarchy as a child.
    return DataBindingUtil.<ContentDashboardBinding>inflate(inflater, R.layout.content_dashboard, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ContentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the hierarchy is returned detached and no parent layout parameters are
    // applied.
    return DataBindingUtil.<ContentDashboardBinding>inflate(inflater, R.layout.content_dashboard, null, false, bindingComponent);
  }

  public static ContentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ContentDashboardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view should be the root of a content_dashboard hierarchy; the general binding returned is
    // cast to this type.
    return (ContentDashboardBinding)bind(bindingComponent, view, R.layout.content_dashboard);
  }
}
