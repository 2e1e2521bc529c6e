/*
 * Declares the binding type for a manual row. It exposes the title, description and link text
 * views and holds two bound variables: the manual entry and the adapter that receives taps on the
 * link. The static inflate and bind overloads go through DataBindingUtil and fill in the default
 * component when the caller passes none. The concrete subclass implements both setters.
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
import com.norlano.micafaculty.model.manualmodel.Datum;
import com.norlano.micafaculty.view.adaptor.ManualAdapter;

/**
 * Binds the row_manuals layout: one manual's title, description and link. The adapter variable
 * receives taps on the link.
 */
public abstract class RowManualsBinding extends ViewDataBinding {
  /**
   * These public final view fields are assigned once by the constructor, letting callers reach the
   * views without looking them up.
   */
  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtLink;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected Datum mData;

  /**
   * Kept as a field so the click path in the subclass can read it at tap time, not only when the
   * row is drawn.
   */
  @Bindable
  protected ManualAdapter mAdapter;

  /**
   * The three views arrive already cast from the subclass's mapped array, in the order
   * description, link, title.
   */
  protected RowManualsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView txtDesc, TextView txtLink, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDesc = txtDesc;
    this.txtLink = txtLink;
    this.txtTitle = txtTitle;
  }

  public abstract void setData(@Nullable Datum data);

  @Nullable
  public Datum getData() {
    return mData;
  }

  public abstract void setAdapter(@Nullable ManualAdapter adapter);

  @Nullable
  public ManualAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static RowManualsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowManualsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<RowManualsBinding>inflate(inflater, R.layout.row_manuals, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowManualsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false for attaching, so the row is returned without a parent.
   */
  @NonNull
  public static RowManualsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<RowManualsBinding>inflate(inflater, R.layout.row_manuals, null, false, bindingComponent);
  }

  public static RowManualsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from row_manuals.
   */
  public static RowManualsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (RowManualsBinding)bind(bindingComponent, view, R.layout.row_manuals);
  }
}
