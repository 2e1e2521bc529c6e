/*
 * Declares the binding type for the row_gallery layout, which holds the album being shown and
 * offers static factories that either inflate the layout or wrap a view that is already inflated.
 * Each inflate overload ends in DataBindingUtil.inflate and uses the default component when none
 * is passed. The bind overloads cast whatever the framework returns for the view. Callers set the
 * album through setData, which the concrete subclass implements so that it schedules a redraw.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds the row_gallery layout's one variable, an album. Its cover and title views carry no id,
 * so the concrete subclass keeps them.
 */
public abstract class RowGalleryBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected com.norlano.micafaculty.model.GalleryData mData;

  /**
   * localFieldCount is the number of observable fields the subclass watches; RowGalleryBindingImpl
   * passes 0, so changes made inside an album object are not observed.
   */
  protected RowGalleryBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  //getters
  public abstract void setData(@Nullable com.norlano.micafaculty.model.GalleryData Data);
  @Nullable
  public com.norlano.micafaculty.model.GalleryData getData() {
    return mData;
  }

  @NonNull
  public static RowGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * With attachToRoot true the inflated row is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static RowGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<RowGalleryBinding>inflate(inflater, com.norlano.micafaculty.R.layout.row_gallery, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static RowGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Passes a null root and false for attaching, so the returned row has no parent and no layout
   * parameters from one until a caller adds it.
   */
  @NonNull
  public static RowGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<RowGalleryBinding>inflate(inflater, com.norlano.micafaculty.R.layout.row_gallery, null, false, bindingComponent);
  }
  public static RowGalleryBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Expects a view inflated from row_gallery; the result of the lookup is cast to this type.
   */
  public static RowGalleryBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (RowGalleryBinding)bind(bindingComponent, view, com.norlano.micafaculty.R.layout.row_gallery);
  }
}
