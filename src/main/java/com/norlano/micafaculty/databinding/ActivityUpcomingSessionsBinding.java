/*
 * Exposes the upcoming-sessions list, toolbar and empty-state text as final view fields, and
 * creates the binding by inflating R.layout.activity_upcoming_sessions or by attaching to a view
 * already inflated from it. Every factory ends in DataBindingUtil.inflate or ViewDataBinding.bind,
 * which build the concrete subclass. The overloads that take no DataBindingComponent pass the
 * default one.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.view.activity.UpcomingSessionsActivity;

/**
 * View references for the activity_upcoming_sessions layout and its activity variable, which no
 * expression reads.
 */
public abstract class ActivityUpcomingSessionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recUpcomingSessions;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoData;

  /**
   * Only the subclass writes this, through setActivity, and getActivity reads it back. It may be
   * null.
   */
  @Bindable
  protected UpcomingSessionsActivity mActivity;

  /**
   * The subclass passes the views it picked out of the inflated hierarchy. The local field count
   * tells ViewDataBinding how many observable slots to track, and it is 0 for this layout.
   */
  protected ActivityUpcomingSessionsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recUpcomingSessions, Toolbar toolbar, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recUpcomingSessions = recUpcomingSessions;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
  }

  public abstract void setActivity(@Nullable UpcomingSessionsActivity activity);

  @Nullable
  public UpcomingSessionsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityUpcomingSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpcomingSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent the new
    // hierarchy is added to.
    return DataBindingUtil.<ActivityUpcomingSessionsBinding>inflate(inflater, R.layout.activity_upcoming_sessions, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityUpcomingSessionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpcomingSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the root view gets no parent layout parameters and stays detached until the
    // caller adds it.
    return DataBindingUtil.<ActivityUpcomingSessionsBinding>inflate(inflater, R.layout.activity_upcoming_sessions, null, false, bindingComponent);
  }

  public static ActivityUpcomingSessionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUpcomingSessionsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view should be the root of an activity_upcoming_sessions hierarchy; the general binding
    // returned is cast to this type.
    return (ActivityUpcomingSessionsBinding)bind(bindingComponent, view, R.layout.activity_upcoming_sessions);
  }
}
