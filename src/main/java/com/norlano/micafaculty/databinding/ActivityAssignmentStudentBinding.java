/*
 * Declares the typed handle for the activity_assignment_student layout. It holds nine view
 * references set once by the constructor, plus the AssignmentViewModel and
 * AssignmentStudentActivity variables that the layout binds. The static inflate and bind overloads
 * all go through DataBindingUtil with that layout id, fill in DataBindingUtil's default component
 * when none is passed, and cast the result to this type. Variables are set through the abstract
 * setters, whose subclass records what changed and schedules a rebind; the getters simply return
 * the stored fields.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.view.activity.students.AssignmentStudentActivity;
import com.norlano.micafaculty.viewmodel.AssignmentViewModel;

public abstract class ActivityAssignmentStudentBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.support.v4.widget.DrawerLayout drawerLayout;
  @NonNull
  public final android.support.design.widget.NavigationView navView;
  @NonNull
  public final android.support.v7.widget.RecyclerView recNav;
  @NonNull
  public final android.support.v7.widget.RecyclerView recStudentAssginment;
  @NonNull
  public final android.support.v4.widget.SwipeRefreshLayout swiprefresh;
  @NonNull
  public final android.support.v7.widget.Toolbar toolbar;
  @NonNull
  public final android.widget.TextView tvAssignmentSortType;
  @NonNull
  public final android.widget.TextView tvNoData;
  @NonNull
  public final android.widget.TextView tvStudentAssignmentTerms;
  @Bindable
  protected AssignmentViewModel mData;
  @Bindable
  protected AssignmentStudentActivity mActivity;


  protected ActivityAssignmentStudentBinding(android.databinding.DataBindingComponent _bindingComponent,
      android.view.View _root, int _localFieldCount, android.support.v4.widget.DrawerLayout drawerLayout,
      android.support.design.widget.NavigationView navView, android.support.v7.widget.RecyclerView recNav,
      android.support.v7.widget.RecyclerView recStudentAssginment, android.support.v4.widget.SwipeRefreshLayout swiprefresh,
      android.support.v7.widget.Toolbar toolbar, android.widget.TextView tvAssignmentSortType, android.widget.TextView tvNoData,
      android.widget.TextView tvStudentAssignmentTerms) {
    // _localFieldCount tells the base class how many observable fields the subclass may register
    // listeners on.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.recNav = recNav;
    this.recStudentAssginment = recStudentAssginment;
    this.swiprefresh = swiprefresh;
    this.toolbar = toolbar;
    this.tvAssignmentSortType = tvAssignmentSortType;
    this.tvNoData = tvNoData;
    this.tvStudentAssignmentTerms = tvStudentAssignmentTerms;
  }
  /**
   * Abstract so the subclass can mark its dirty flag and request a rebind; assigning mData
   * directly would update no view.
   */
  public abstract void setData(@Nullable AssignmentViewModel Data);
  @Nullable
  public AssignmentViewModel getData() {
    return mData;
  }
  public abstract void setActivity(@Nullable AssignmentStudentActivity Activity);
  @Nullable
  public AssignmentStudentActivity getActivity() {
    return mActivity;
  }
  @NonNull
  public static ActivityAssignmentStudentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityAssignmentStudentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (ActivityAssignmentStudentBinding)android.databinding.DataBindingUtil.<ActivityAssignmentStudentBinding>inflate(inflater, R.layout.activity_assignment_student, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityAssignmentStudentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityAssignmentStudentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (ActivityAssignmentStudentBinding)android.databinding.DataBindingUtil.<ActivityAssignmentStudentBinding>inflate(inflater, R.layout.activity_assignment_student, null, false, bindingComponent);
  }
  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityAssignmentStudentBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityAssignmentStudentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (ActivityAssignmentStudentBinding)bind(bindingComponent, view, R.layout.activity_assignment_student);
  }
}
