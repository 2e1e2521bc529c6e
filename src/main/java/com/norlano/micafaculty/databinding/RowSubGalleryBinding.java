/*
 * Declares the row layout for one gallery item as a binding with four view references and a
 * nullable SubGalleryData variable, and leaves setData abstract for a subclass to fill in. Each
 * static inflate and bind overload resolves to row_sub_gallery. Overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class RowSubGalleryBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.support.v7.widget.CardView cardImg;
  @NonNull
  public final android.widget.ImageView imgGallery;
  @NonNull
  public final android.widget.ImageView imgVideo;
  @NonNull
  public final android.widget.TextView tvGalleryTitle;
  // variables
  @Bindable
  protected com.norlano.micafaculty.model.SubGalleryData mData;

  /**
   * The views arrive already resolved, so each public field is final and set once here; the local
   * field count is passed straight to the superclass.
   */
  protected RowSubGalleryBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , android.support.v7.widget.CardView cardImg
    , android.widget.ImageView imgGallery
    , android.widget.ImageView imgVideo
    , android.widget.TextView tvGalleryTitle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImg = cardImg;
    this.imgGallery = imgGallery;
    this.imgVideo = imgVideo;
    this.tvGalleryTitle = tvGalleryTitle;
  }
  //getters
  public abstract void setData(@Nullable com.norlano.micafaculty.model.SubGalleryData Data);
  /**
   * Returns mData as last stored by a subclass's setData; it is null until then.
   */
  @Nullable
  public com.norlano.micafaculty.model.SubGalleryData getData() {
    return mData;
  }

  @NonNull
  public static RowSubGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static RowSubGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Passing root with attachToRoot decides whether the inflated row is added to that parent;
    // root may be null.
    return android.databinding.DataBindingUtil.<RowSubGalleryBinding>inflate(inflater, com.norlano.micafaculty.R.layout.row_sub_gallery, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static RowSubGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static RowSubGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching, so the caller is left to add the row to a
    // container.
    return android.databinding.DataBindingUtil.<RowSubGalleryBinding>inflate(inflater, com.norlano.micafaculty.R.layout.row_sub_gallery, null, false, bindingComponent);
  }
  public static RowSubGalleryBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static RowSubGalleryBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The result is cast to this type, so the view is expected to come from row_sub_gallery.
    return (RowSubGalleryBinding)bind(bindingComponent, view, com.norlano.micafaculty.R.layout.row_sub_gallery);
  }
}
