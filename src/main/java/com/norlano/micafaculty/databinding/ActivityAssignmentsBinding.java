/*
 * Declares the typed handle for the activity_assignments layout. It holds nine view references
 * assigned once in the constructor, among them a tab strip, a NonSwipeableViewPager, a filter
 * image and an add button. It also holds the AssignmentViewModel and Assignments activity
 * variables that the layout binds. Every inflate and bind overload funnels into DataBindingUtil
 * with this layout id, using DataBindingUtil's default component when none is given. Variables
 * change only through the abstract setters, which the subclass implements, and the getters return
 * the stored fields.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.view.activity.Assignments;
import com.norlano.micafaculty.viewmodel.AssignmentViewModel;

public abstract class ActivityAssignmentsBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.support.v4.widget.DrawerLayout drawerLayout;
  @NonNull
  public final android.support.design.widget.FloatingActionButton fabAddAssignment;
  @NonNull
  public final android.widget.FrameLayout frameAssignments;
  @NonNull
  public final android.widget.ImageView imgFilter;
  @NonNull
  public final android.support.design.widget.NavigationView navView;
  @NonNull
  public final android.support.v7.widget.RecyclerView recNav;
  @NonNull
  public final android.support.design.widget.TabLayout slidingTabs;
  @NonNull
  public final android.support.v7.widget.Toolbar toolbar;
  @NonNull
  public final com.norlano.micafaculty.utility.NonSwipeableViewPager viewpager;
  @Bindable
  protected AssignmentViewModel mData;
  @Bindable
  protected Assignments mActivity;


  protected ActivityAssignmentsBinding(android.databinding.DataBindingComponent _bindingComponent,
      android.view.View _root, int _localFieldCount, android.support.v4.widget.DrawerLayout drawerLayout,
      android.support.design.widget.FloatingActionButton fabAddAssignment, android.widget.FrameLayout frameAssignments,
      android.widget.ImageView imgFilter, android.support.design.widget.NavigationView navView,
      android.support.v7.widget.RecyclerView recNav, android.support.design.widget.TabLayout slidingTabs,
      android.support.v7.widget.Toolbar toolbar, com.norlano.micafaculty.utility.NonSwipeableViewPager viewpager) {
    // The base class receives the root and the number of observable fields the subclass will
    // watch; the view references below are only stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.fabAddAssignment = fabAddAssignment;
    this.frameAssignments = frameAssignments;
    this.imgFilter = imgFilter;
    this.navView = navView;
    this.recNav = recNav;
    this.slidingTabs = slidingTabs;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }
  /**
   * Abstract because storing the value alone would not refresh the views; the subclass decides
   * which dirty flags to set.
   */
  public abstract void setData(@Nullable AssignmentViewModel Data);
  @Nullable
  public AssignmentViewModel getData() {
    return mData;
  }
  public abstract void setActivity(@Nullable Assignments Activity);
  @Nullable
  public Assignments getActivity() {
    return mActivity;
  }
  @NonNull
  public static ActivityAssignmentsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityAssignmentsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The cast assumes the binding that DataBindingUtil creates for activity_assignments is of
    // this type.
    return (ActivityAssignmentsBinding)android.databinding.DataBindingUtil.<ActivityAssignmentsBinding>inflate(inflater, R.layout.activity_assignments, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityAssignmentsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityAssignmentsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return (ActivityAssignmentsBinding)android.databinding.DataBindingUtil.<ActivityAssignmentsBinding>inflate(inflater, R.layout.activity_assignments, null, false, bindingComponent);
  }
  public static ActivityAssignmentsBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityAssignmentsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Binds a view already inflated from activity_assignments instead of creating a new one.
    return (ActivityAssignmentsBinding)bind(bindingComponent, view, R.layout.activity_assignments);
  }
}
