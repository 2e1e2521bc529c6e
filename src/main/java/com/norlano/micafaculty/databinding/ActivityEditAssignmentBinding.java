/*
 * Declares the assignment-editing layout's binding. It holds public references to the layout's
 * EditText and TextView fields, a LinearLayout and the toolbar. It also holds two bindable
 * variables: an AssignmentViewModel model and an EditAssignmentActivity. The implementing class
 * passes the views to the constructor and implements both setters. The static inflate and bind
 * methods build the binding from activity_edit_assignment, using DataBindingUtil's default
 * component when none is given.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ActivityEditAssignmentBinding extends ViewDataBinding {
    /**
     * The view fields are final and assigned once in the constructor. This layout has no included
     * binding, so unlike the dashboard binding the constructor registers no contained binding.
     */
    @NonNull
    public final android.widget.EditText edAddMaterialsDesc;
    @NonNull
    public final android.widget.EditText edAddMaterialsTitle;
    @NonNull
    public final android.widget.EditText edTotalMarks;
    @NonNull
    public final android.widget.LinearLayout linBottomMaterials;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvAddAssignmentCancel;
    @NonNull
    public final android.widget.TextView tvAddAssignmentSave;
    @NonNull
    public final android.widget.TextView tvAddMaterialsEndDate;
    @NonNull
    public final android.widget.TextView tvAddMaterialsStartDate;
    @NonNull
    public final android.widget.TextView tvAddMaterialsStudentGroup;
    @NonNull
    public final android.widget.TextView tvAddMaterialsSubject;
    @NonNull
    public final android.widget.TextView tvAddMaterialsTerms;
    @NonNull
    public final android.widget.TextView tvAddMaterialsUploadFile;
    @NonNull
    public final android.widget.TextView tvUri;
    // variables
    @Bindable
    protected com.norlano.micafaculty.viewmodel.AssignmentViewModel mModel;
    @Bindable
    protected com.norlano.micafaculty.view.activity.EditAssignmentActivity mData;

    /**
     * Each view argument is stored in the field of the same name. _localFieldCount goes to the
     * base class and sets how many observable slots the implementing class can register.
     */
    protected ActivityEditAssignmentBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.EditText edAddMaterialsDesc
        , android.widget.EditText edAddMaterialsTitle
        , android.widget.EditText edTotalMarks
        , android.widget.LinearLayout linBottomMaterials
        , android.support.v7.widget.Toolbar toolbar
        , android.widget.TextView tvAddAssignmentCancel
        , android.widget.TextView tvAddAssignmentSave
        , android.widget.TextView tvAddMaterialsEndDate
        , android.widget.TextView tvAddMaterialsStartDate
        , android.widget.TextView tvAddMaterialsStudentGroup
        , android.widget.TextView tvAddMaterialsSubject
        , android.widget.TextView tvAddMaterialsTerms
        , android.widget.TextView tvAddMaterialsUploadFile
        , android.widget.TextView tvUri
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edAddMaterialsDesc = edAddMaterialsDesc;
        this.edAddMaterialsTitle = edAddMaterialsTitle;
        this.edTotalMarks = edTotalMarks;
        this.linBottomMaterials = linBottomMaterials;
        this.toolbar = toolbar;
        this.tvAddAssignmentCancel = tvAddAssignmentCancel;
        this.tvAddAssignmentSave = tvAddAssignmentSave;
        this.tvAddMaterialsEndDate = tvAddMaterialsEndDate;
        this.tvAddMaterialsStartDate = tvAddMaterialsStartDate;
        this.tvAddMaterialsStudentGroup = tvAddMaterialsStudentGroup;
        this.tvAddMaterialsSubject = tvAddMaterialsSubject;
        this.tvAddMaterialsTerms = tvAddMaterialsTerms;
        this.tvAddMaterialsUploadFile = tvAddMaterialsUploadFile;
        this.tvUri = tvUri;
    }
    /**
     * The implementing class decides whether setting the model schedules a rebind. getModel
     * returns the last stored value, and null until one is set.
     */
    public abstract void setModel(@Nullable com.norlano.micafaculty.viewmodel.AssignmentViewModel Model);
    @Nullable
    public com.norlano.micafaculty.viewmodel.AssignmentViewModel getModel() {
        return mModel;
    }
    /**
     * The Data variable holds an EditAssignmentActivity rather than a view model. getData returns
     * the last one stored, or null.
     */
    public abstract void setData(@Nullable com.norlano.micafaculty.view.activity.EditAssignmentActivity Data);
    @Nullable
    public com.norlano.micafaculty.view.activity.EditAssignmentActivity getData() {
        return mData;
    }
    /**
     * When attachToRoot is true, the inflated layout is added to root. When it is false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static ActivityEditAssignmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditAssignmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityEditAssignmentBinding>inflate(inflater, com.norlano.micafaculty.R.layout.activity_edit_assignment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEditAssignmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component, which ends with a
        // null parent and attachToRoot false.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditAssignmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent, the returned binding's root view is detached.
        return android.databinding.DataBindingUtil.<ActivityEditAssignmentBinding>inflate(inflater, com.norlano.micafaculty.R.layout.activity_edit_assignment, null, false, bindingComponent);
    }
    public static ActivityEditAssignmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditAssignmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds to an already inflated view; the cast requires that view to come from
        // activity_edit_assignment.
        return (ActivityEditAssignmentBinding)bind(bindingComponent, view, com.norlano.micafaculty.R.layout.activity_edit_assignment);
    }
}
