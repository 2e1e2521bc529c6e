/*
 * Exposes the student feedback row layout's container and five text views as typed fields and
 * holds two bindable variables: a feedback record and the adapter tied to the row. Static helpers
 * inflate row_studentfeedback_item or bind a view already inflated from it. Overloads without a
 * component use DataBindingUtil's default component, and overloads without a parent pass null and
 * false so the row is not attached. setData and setAdapter are abstract, so a subclass pushes
 * values into the views, while the getters return whatever was last stored, or null before any
 * set.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.model.FeedBackModel;
import com.norlano.micafaculty.view.adaptor.StudentFeedBackAdapter;

public abstract class RowStudentfeedbackItemBinding extends ViewDataBinding {
  /**
   * A layout view named root, kept apart from the _root constructor argument that goes to
   * ViewDataBinding.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvFacultyName;

  @NonNull
  public final TextView tvFeedbackTerm;

  @NonNull
  public final TextView tvFeedbackTitle;

  @NonNull
  public final TextView tvGivefeedbace;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected FeedBackModel.Datum mData;

  @Bindable
  protected StudentFeedBackAdapter mAdapter;

  /**
   * The views are stored as passed, so a subclass must supply them in this order: container,
   * faculty name, term, title, give-feedback label, type.
   */
  protected RowStudentfeedbackItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout root, TextView tvFacultyName, TextView tvFeedbackTerm,
      TextView tvFeedbackTitle, TextView tvGivefeedbace, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.tvFacultyName = tvFacultyName;
    this.tvFeedbackTerm = tvFeedbackTerm;
    this.tvFeedbackTitle = tvFeedbackTitle;
    this.tvGivefeedbace = tvGivefeedbace;
    this.tvType = tvType;
  }

  /**
   * A null record is accepted by the declared contract; what the views show for it depends on the
   * subclass.
   */
  public abstract void setData(@Nullable FeedBackModel.Datum data);

  @Nullable
  public FeedBackModel.Datum getData() {
    return mData;
  }

  public abstract void setAdapter(@Nullable StudentFeedBackAdapter adapter);

  @Nullable
  public StudentFeedBackAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static RowStudentfeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the parent-less overload, and the layout id is fixed, so
   * the result always matches these view fields.
   */
  @NonNull
  public static RowStudentfeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<RowStudentfeedbackItemBinding>inflate(inflater, R.layout.row_studentfeedback_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowStudentfeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowStudentfeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<RowStudentfeedbackItemBinding>inflate(inflater, R.layout.row_studentfeedback_item, null, false, bindingComponent);
  }

  public static RowStudentfeedbackItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from row_studentfeedback_item.
   */
  public static RowStudentfeedbackItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (RowStudentfeedbackItemBinding)bind(bindingComponent, view, R.layout.row_studentfeedback_item);
  }
}
