/*
 * Holds typed references to the seven views of the message row layout and two bindable variables:
 * a message record to show and the adapter that handles its taps. It also offers static entry
 * points that inflate row_message_item or bind a view already inflated from it. Overloads without
 * a component pass DataBindingUtil's default component, and overloads without a parent pass null
 * and false. The subclass implements both setters and updates the views, so the getters here only
 * return what the last setter stored.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.model.MessageModel;
import com.norlano.micafaculty.view.adaptor.MessageAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgUserMessage;

  @NonNull
  public final CardView relRootAttendance;

  @NonNull
  public final TextView txtContactnumber;

  @NonNull
  public final TextView txtContactperson;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  /**
   * The message shown in this row; getData returns null until setData has run.
   */
  @Bindable
  protected MessageModel.MessageData mData;

  @Bindable
  protected MessageAdapter mAdapter;

  /**
   * The view arguments go into the final fields exactly as passed, so a subclass must supply them
   * in this order: image, card, contact number, contact person, description, time, title.
   */
  protected RowMessageItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CircleImageView imgUserMessage, CardView relRootAttendance,
      TextView txtContactnumber, TextView txtContactperson, TextView txtDesc, TextView txtTime,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUserMessage = imgUserMessage;
    this.relRootAttendance = relRootAttendance;
    this.txtContactnumber = txtContactnumber;
    this.txtContactperson = txtContactperson;
    this.txtDesc = txtDesc;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  /**
   * A null record is accepted; the subclass stores it, marks it changed and schedules a rebind.
   */
  public abstract void setData(@Nullable MessageModel.MessageData data);

  @Nullable
  public MessageModel.MessageData getData() {
    return mData;
  }

  public abstract void setAdapter(@Nullable MessageAdapter adapter);

  @Nullable
  public MessageAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static RowMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the parent-less overload, and the layout id is fixed, so
   * the returned object always matches these view fields.
   */
  @NonNull
  public static RowMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<RowMessageItemBinding>inflate(inflater, R.layout.row_message_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the row is not attached and gets no layout params
    // from a parent.
    return DataBindingUtil.<RowMessageItemBinding>inflate(inflater, R.layout.row_message_item, null, false, bindingComponent);
  }

  public static RowMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from row_message_item.
   */
  public static RowMessageItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (RowMessageItemBinding)bind(bindingComponent, view, R.layout.row_message_item);
  }
}
