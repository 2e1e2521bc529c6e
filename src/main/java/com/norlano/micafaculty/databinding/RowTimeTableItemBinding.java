/*
 * Declares the binding for one timetable row: fifteen final references to views of
 * row_time_table_item, and a nullable timetable Datum variable whose setter is left abstract for a
 * subclass. All the view references are passed in once through the constructor. Each static
 * inflate and bind overload resolves to that layout, and those without a component argument use
 * DataBindingUtil's default component. Callers read the public view fields directly, and getData
 * returns whatever the subclass last stored.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class RowTimeTableItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.ImageView deleteRequest;
  @NonNull
  public final android.widget.ImageView editRechedule;
  @NonNull
  public final android.widget.LinearLayout linView;
  @NonNull
  public final android.widget.TextView tvTerm;
  @NonNull
  public final android.widget.TextView tvTime;
  @NonNull
  public final android.widget.TextView tvTtEndTime;
  @NonNull
  public final android.widget.TextView tvTtFacultyName;
  @NonNull
  public final android.widget.TextView tvTtResheduleRequest;
  @NonNull
  public final android.widget.TextView tvTtRoomNo;
  @NonNull
  public final android.widget.TextView tvTtStartTime;
  @NonNull
  public final android.widget.TextView tvTtStudentGroup;
  @NonNull
  public final android.widget.TextView tvTtTitle;
  @NonNull
  public final android.widget.LinearLayout updateDltRequest;
  @NonNull
  public final android.view.View viewFirst;
  @NonNull
  public final android.view.View viewLast;
  // variables
  @Bindable
  protected com.norlano.micafaculty.model.timetable.Datum mData;

  /**
   * Parameters of the same type are positional, so swapping two TextView arguments compiles but
   * assigns views to the wrong fields.
   */
  protected RowTimeTableItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , android.widget.ImageView deleteRequest
    , android.widget.ImageView editRechedule
    , android.widget.LinearLayout linView
    , android.widget.TextView tvTerm
    , android.widget.TextView tvTime
    , android.widget.TextView tvTtEndTime
    , android.widget.TextView tvTtFacultyName
    , android.widget.TextView tvTtResheduleRequest
    , android.widget.TextView tvTtRoomNo
    , android.widget.TextView tvTtStartTime
    , android.widget.TextView tvTtStudentGroup
    , android.widget.TextView tvTtTitle
    , android.widget.LinearLayout updateDltRequest
    , android.view.View viewFirst
    , android.view.View viewLast
  ) {
    // The superclass is set up before any field is assigned, and the local field count passes
    // through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteRequest = deleteRequest;
    this.editRechedule = editRechedule;
    this.linView = linView;
    this.tvTerm = tvTerm;
    this.tvTime = tvTime;
    this.tvTtEndTime = tvTtEndTime;
    this.tvTtFacultyName = tvTtFacultyName;
    this.tvTtResheduleRequest = tvTtResheduleRequest;
    this.tvTtRoomNo = tvTtRoomNo;
    this.tvTtStartTime = tvTtStartTime;
    this.tvTtStudentGroup = tvTtStudentGroup;
    this.tvTtTitle = tvTtTitle;
    this.updateDltRequest = updateDltRequest;
    this.viewFirst = viewFirst;
    this.viewLast = viewLast;
  }
  //getters
  public abstract void setData(@Nullable com.norlano.micafaculty.model.timetable.Datum Data);
  /**
   * Null until a subclass's setData stores a value.
   */
  @Nullable
  public com.norlano.micafaculty.model.timetable.Datum getData() {
    return mData;
  }

  @NonNull
  public static RowTimeTableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static RowTimeTableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // With attachToRoot true the row is added to root; with a null root nothing is attached.
    return android.databinding.DataBindingUtil.<RowTimeTableItemBinding>inflate(inflater, com.norlano.micafaculty.R.layout.row_time_table_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static RowTimeTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static RowTimeTableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attaching, for callers that add the row themselves.
    return android.databinding.DataBindingUtil.<RowTimeTableItemBinding>inflate(inflater, com.norlano.micafaculty.R.layout.row_time_table_item, null, false, bindingComponent);
  }
  public static RowTimeTableItemBinding bind(@NonNull android.view.View view) {
    // Supplies the default component and defers to the two-argument bind.
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static RowTimeTableItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Binds an existing view against row_time_table_item and casts the result to this type.
    return (RowTimeTableItemBinding)bind(bindingComponent, view, com.norlano.micafaculty.R.layout.row_time_table_item);
  }
}
