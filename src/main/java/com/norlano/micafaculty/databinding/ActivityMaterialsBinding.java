/*
 * Gives typed access to the activity_materials views: a drawer with its navigation view and list,
 * a toolbar, a tab strip, a frame, a NonSwipeableViewPager and a floating action button. Callers
 * get an instance from inflate or bind, which pass R.layout.activity_materials to DataBindingUtil.
 * The library builds the concrete binding, whose constructor receives the located views and stores
 * each one in a final field. Every factory ends in one of the two overloads that take a
 * DataBindingComponent, and the library default is filled in when none is given.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.utility.NonSwipeableViewPager;

public abstract class ActivityMaterialsBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FloatingActionButton fabAddAssignment;

  @NonNull
  public final FrameLayout frameAssignments;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView recNav;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NonSwipeableViewPager viewpager;

  /**
   * Callable only from a subclass. The views arrive already cast to their types, and
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityMaterialsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, DrawerLayout drawerLayout, FloatingActionButton fabAddAssignment,
      FrameLayout frameAssignments, NavigationView navView, RecyclerView recNav,
      TabLayout slidingTabs, Toolbar toolbar, NonSwipeableViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.fabAddAssignment = fabAddAssignment;
    this.frameAssignments = frameAssignments;
    this.navView = navView;
    this.recNav = recNav;
    this.slidingTabs = slidingTabs;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root right away. With a null root
   * it is never added.
   */
  @NonNull
  public static ActivityMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast succeeds only because the library maps this layout id to a subclass of this type.
    return (ActivityMaterialsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_materials, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent, so layout parameters from a parent are not applied. The
    // caller has to place binding.getRoot() itself.
    return (ActivityMaterialsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_materials, null, false, bindingComponent);
  }

  public static ActivityMaterialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Used when the view tree already exists, for example after inflation elsewhere.
   * bindingComponent may be null.
   */
  public static ActivityMaterialsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityMaterialsBinding)bind(bindingComponent, view, R.layout.activity_materials);
  }
}
