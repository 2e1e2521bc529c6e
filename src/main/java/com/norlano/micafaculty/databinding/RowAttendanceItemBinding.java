/*
 * Exposes the eight text views of one row_attendance_item row and the attendance Datum bound to
 * it, with static helpers to create or attach the binding. inflate loads the layout through
 * DataBindingUtil with the default component or a given one, and bind wraps a view already built
 * from that layout. setModel is abstract, so the concrete subclass decides how a new model reaches
 * the views. getModel simply returns the stored field.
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
import com.norlano.micafaculty.model.attendance.Datum;

public abstract class RowAttendanceItemBinding extends ViewDataBinding {
  /**
   * All eight views are final and non-null. The subclass passes them in from its mapped view
   * array, and they never change afterwards.
   */
  @NonNull
  public final TextView tvAttendanceDate;

  @NonNull
  public final TextView tvAttendancePresent;

  @NonNull
  public final TextView tvAttendancePresentStudent;

  @NonNull
  public final TextView tvAttendanceSubject;

  @NonNull
  public final TextView tvAttendanceTime;

  @NonNull
  public final TextView tvAttendanceTotal;

  @NonNull
  public final TextView tvAttendanceTotalPercentage;

  @NonNull
  public final TextView tvAttendanceTotalStudent;

  /**
   * Holds the last Datum passed to setModel. It is null until one is set, and getModel returns it
   * as is.
   */
  @Bindable
  protected Datum mModel;

  /**
   * The views must come in this parameter order, because each one is stored in the field of the
   * same name.
   */
  protected RowAttendanceItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvAttendanceDate, TextView tvAttendancePresent,
      TextView tvAttendancePresentStudent, TextView tvAttendanceSubject, TextView tvAttendanceTime,
      TextView tvAttendanceTotal, TextView tvAttendanceTotalPercentage,
      TextView tvAttendanceTotalStudent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAttendanceDate = tvAttendanceDate;
    this.tvAttendancePresent = tvAttendancePresent;
    this.tvAttendancePresentStudent = tvAttendancePresentStudent;
    this.tvAttendanceSubject = tvAttendanceSubject;
    this.tvAttendanceTime = tvAttendanceTime;
    this.tvAttendanceTotal = tvAttendanceTotal;
    this.tvAttendanceTotalPercentage = tvAttendanceTotalPercentage;
    this.tvAttendanceTotalStudent = tvAttendanceTotalStudent;
  }

  public abstract void setModel(@Nullable Datum model);

  @Nullable
  public Datum getModel() {
    return mModel;
  }

  @NonNull
  public static RowAttendanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowAttendanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, the row takes root's layout parameters but is left for the list to
    // attach.
    return (RowAttendanceItemBinding)DataBindingUtil.<RowAttendanceItemBinding>inflate(inflater, R.layout.row_attendance_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowAttendanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowAttendanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, layout attributes of the XML root are not applied until the view is added to
    // a container.
    return (RowAttendanceItemBinding)DataBindingUtil.<RowAttendanceItemBinding>inflate(inflater, R.layout.row_attendance_item, null, false, bindingComponent);
  }

  public static RowAttendanceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowAttendanceItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Finds or builds the binding for a view inflated from row_attendance_item, using the given
    // component.
    return (RowAttendanceItemBinding)bind(bindingComponent, view, R.layout.row_attendance_item);
  }
}
