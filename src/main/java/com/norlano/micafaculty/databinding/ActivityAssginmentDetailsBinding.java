/*
 * Holds the views of the assignment-details layout and its two bindable variables, and provides
 * the static ways to create or attach such a binding. A subclass implements setActivity and
 * setModel and writes the protected fields; the getters return whatever was last stored there.
 * Every inflate overload ends in DataBindingUtil.inflate with this layout id. bind ties the
 * binding to a view that already exists.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.model.studentaassginment.Data;
import com.norlano.micafaculty.view.activity.AssginmentDetailsActivity;

public abstract class ActivityAssginmentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnrLayout;

  @NonNull
  public final RecyclerView recAssDetail;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView textmarks;

  @NonNull
  public final TextView textname;

  @NonNull
  public final TextView textrollno;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAssgnStudntGrp;

  @NonNull
  public final TextView tvAssgnSubject;

  @NonNull
  public final TextView tvAssgnTitle;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView webView;

  /**
   * Written by the subclass's setActivity; null until it is set.
   */
  @Bindable
  protected AssginmentDetailsActivity mActivity;

  /**
   * Written by the subclass's setModel; null until it is set.
   */
  @Bindable
  protected Data mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. The views are
   * assigned once here and are final, so they cannot be replaced after construction.
   */
  protected ActivityAssginmentDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lnrLayout, RecyclerView recAssDetail,
      RelativeLayout relativeLayout, SwipeRefreshLayout swipeToRefresh, TextView textmarks,
      TextView textname, TextView textrollno, Toolbar toolbar, TextView tvAssgnStudntGrp,
      TextView tvAssgnSubject, TextView tvAssgnTitle, TextView tvNoData, TextView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnrLayout = lnrLayout;
    this.recAssDetail = recAssDetail;
    this.relativeLayout = relativeLayout;
    this.swipeToRefresh = swipeToRefresh;
    this.textmarks = textmarks;
    this.textname = textname;
    this.textrollno = textrollno;
    this.toolbar = toolbar;
    this.tvAssgnStudntGrp = tvAssgnStudntGrp;
    this.tvAssgnSubject = tvAssgnSubject;
    this.tvAssgnTitle = tvAssgnTitle;
    this.tvNoData = tvNoData;
    this.webView = webView;
  }

  public abstract void setActivity(@Nullable AssginmentDetailsActivity activity);

  @Nullable
  public AssginmentDetailsActivity getActivity() {
    return mActivity;
  }

  public abstract void setModel(@Nullable Data model);

  @Nullable
  public Data getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityAssginmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAssginmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast depends on DataBindingUtil mapping this layout id to a subclass of this type.
    return (ActivityAssginmentDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_assginment_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAssginmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAssginmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing a null parent with attachToRoot false returns a view that is not attached to
    // anything.
    return (ActivityAssginmentDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_assginment_details, null, false, bindingComponent);
  }

  public static ActivityAssginmentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAssginmentDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses ViewDataBinding's static bind helper with this layout id, so the view must come from
    // this layout.
    return (ActivityAssginmentDetailsBinding)bind(bindingComponent, view, R.layout.activity_assginment_details);
  }
}
