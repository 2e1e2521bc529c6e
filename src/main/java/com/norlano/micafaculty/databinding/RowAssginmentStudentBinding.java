/*
 * Holds the four text views of one row_assginment_student row, plus the Data model and adapter
 * bound to it, and offers static ways to build the binding. The inflate overloads load the layout
 * through DataBindingUtil, either into a parent or detached, and bind wraps a view that is already
 * inflated. Both paths return a concrete subclass, which fills the views. The getters here read
 * the stored fields, while the setters are left abstract so the subclass decides how a change
 * reaches the views.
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
import com.norlano.micafaculty.model.studentaassginment.Data;
import com.norlano.micafaculty.view.adaptor.AssginmentStudentAdapter;

public abstract class RowAssginmentStudentBinding extends ViewDataBinding {
  /**
   * The four views are final and non-null. They are handed in once by the subclass constructor and
   * never replaced.
   */
  @NonNull
  public final TextView tvAssgnTitle;

  @NonNull
  public final TextView tvSubjectDuedate;

  @NonNull
  public final TextView tvSubjectFaculty;

  @NonNull
  public final TextView tvSubjectName;

  /**
   * Holds the last value passed to setData, stored by the subclass. getData returns it unchanged
   * and is null until one is set.
   */
  @Bindable
  protected Data mData;

  /**
   * The implementation's setAdapter only stores this reference. It sets no dirty bit, so storing
   * it does not refresh any view.
   */
  @Bindable
  protected AssginmentStudentAdapter mAdapter;

  /**
   * _localFieldCount is passed to ViewDataBinding as is. Each view is stored in the field of the
   * same name, so callers must keep the parameter order.
   */
  protected RowAssginmentStudentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvAssgnTitle, TextView tvSubjectDuedate,
      TextView tvSubjectFaculty, TextView tvSubjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAssgnTitle = tvAssgnTitle;
    this.tvSubjectDuedate = tvSubjectDuedate;
    this.tvSubjectFaculty = tvSubjectFaculty;
    this.tvSubjectName = tvSubjectName;
  }

  public abstract void setData(@Nullable Data data);

  @Nullable
  public Data getData() {
    return mData;
  }

  public abstract void setAdapter(@Nullable AssginmentStudentAdapter adapter);

  @Nullable
  public AssginmentStudentAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static RowAssginmentStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowAssginmentStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the row is returned
    // unattached, as a list adapter needs.
    return (RowAssginmentStudentBinding)DataBindingUtil.<RowAssginmentStudentBinding>inflate(inflater, R.layout.row_assginment_student, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowAssginmentStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowAssginmentStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing no parent means the layout's root gets no parent layout parameters until it is added
    // to a container.
    return (RowAssginmentStudentBinding)DataBindingUtil.<RowAssginmentStudentBinding>inflate(inflater, R.layout.row_assginment_student, null, false, bindingComponent);
  }

  public static RowAssginmentStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowAssginmentStudentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the library which binding class to build over the already inflated view.
    return (RowAssginmentStudentBinding)bind(bindingComponent, view, R.layout.row_assginment_student);
  }
}
