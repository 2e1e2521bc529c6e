/*
 * Holds the two images and two texts of one row_birthday_item row, plus the Birthday model bound
 * to it, and offers static ways to build the binding. The inflate overloads create the row from
 * the layout through DataBindingUtil, with the default component or a given one. bind attaches to
 * a view already inflated from that layout. Both return a concrete subclass that implements
 * setData, while getData here only reads the stored field.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.model.dashboard.Birthday;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowBirthdayItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBirthdayNext;

  /**
   * A circular image view from the CircleImageView library. Like the other views, it is fixed at
   * construction.
   */
  @NonNull
  public final CircleImageView imgUserWhatsnew;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Holds the last Birthday passed to setData. It is null until one is set, and getData returns it
   * as is.
   */
  @Bindable
  protected Birthday mData;

  /**
   * Each view is stored in the field of the same name, so the subclass must pass them in this
   * parameter order.
   */
  protected RowBirthdayItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBirthdayNext, CircleImageView imgUserWhatsnew,
      TextView txtSubtitle, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBirthdayNext = imgBirthdayNext;
    this.imgUserWhatsnew = imgUserWhatsnew;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  public abstract void setData(@Nullable Birthday data);

  @Nullable
  public Birthday getData() {
    return mData;
  }

  @NonNull
  public static RowBirthdayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowBirthdayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, the row takes root's layout parameters but is returned unattached.
    return (RowBirthdayItemBinding)DataBindingUtil.<RowBirthdayItemBinding>inflate(inflater, R.layout.row_birthday_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowBirthdayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowBirthdayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, layout attributes of the XML root are not applied until the row is added to
    // a container.
    return (RowBirthdayItemBinding)DataBindingUtil.<RowBirthdayItemBinding>inflate(inflater, R.layout.row_birthday_item, null, false, bindingComponent);
  }

  public static RowBirthdayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowBirthdayItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the library which binding to build over a view already inflated from
    // row_birthday_item.
    return (RowBirthdayItemBinding)bind(bindingComponent, view, R.layout.row_birthday_item);
  }
}
