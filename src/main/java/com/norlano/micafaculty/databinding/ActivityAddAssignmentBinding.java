/*
 * Abstract binding for the activity_add_assignment layout. It holds final references to the
 * layout's edit fields, toolbar, bottom bar and text views, plus two bindable variables: an
 * AddAssignmentActivity named data and an AssignmentViewModel named model. The static inflate and
 * bind overloads create an instance through DataBindingUtil, using the default component when none
 * is given. ActivityAddAssignmentBindingImpl supplies the setters, which store the variable, mark
 * it dirty and schedule a rebind.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.view.activity.AddAssignmentActivity;
import com.norlano.micafaculty.viewmodel.AssignmentViewModel;

public abstract class ActivityAddAssignmentBinding extends ViewDataBinding {
    @NonNull
    public final EditText edAddMaterialsDesc;
    @NonNull
    public final EditText edAddMaterialsTitle;
    @NonNull
    public final EditText edTotalMarks;
    @NonNull
    public final LinearLayout linBottomMaterials;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvAddAssignmentCancel;
    @NonNull
    public final TextView tvAddAssignmentSave;
    @NonNull
    public final TextView tvAddMaterialsEndDate;
    @NonNull
    public final TextView tvAddMaterialsStartDate;
    @NonNull
    public final TextView tvAddMaterialsStudentGroup;
    @NonNull
    public final TextView tvAddMaterialsSubject;
    @NonNull
    public final TextView tvAddMaterialsTerms;
    @NonNull
    public final TextView tvAddMaterialsUploadFile;
    @NonNull
    public final TextView tvUri;

    /**
     * Receives the layout's clicks; the subclass reads it at click time, and it stays null until
     * setData is called.
     */
    @Bindable
    protected AddAssignmentActivity mData;

    /**
     * Source of the terms, student group, subject and file uri texts that the subclass shows in
     * the layout.
     */
    @Bindable
    protected AssignmentViewModel mModel;

    /**
     * The subclass passes views it has already located, and this constructor only stores them.
     * localFieldCount is the number of observable fields the subclass watches, 4 in the
     * implementation.
     */
    protected ActivityAddAssignmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                           EditText edAddMaterialsDesc, EditText edAddMaterialsTitle, EditText edTotalMarks,
                                           LinearLayout linBottomMaterials, Toolbar toolbar, TextView tvAddAssignmentCancel,
                                           TextView tvAddAssignmentSave, TextView tvAddMaterialsEndDate, TextView tvAddMaterialsStartDate,
                                           TextView tvAddMaterialsStudentGroup, TextView tvAddMaterialsSubject, TextView tvAddMaterialsTerms,
                                           TextView tvAddMaterialsUploadFile, TextView tvUri) {
        super(bindingComponent, root, localFieldCount);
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
     * Implementations must assign mData themselves, because getData only returns the field.
     */
    public abstract void setData(@Nullable AddAssignmentActivity Data);

    @Nullable
    public AddAssignmentActivity getData() {
        return mData;
    }

    public abstract void setModel(@Nullable AssignmentViewModel Model);

    @Nullable
    public AssignmentViewModel getModel() {
        return mModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view
     * itself.
     */
    @NonNull
    public static ActivityAddAssignmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddAssignmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable DataBindingComponent component) {
        // The result is the binding DataBindingUtil builds for R.layout.activity_add_assignment,
        // cast to this type.
        return (ActivityAddAssignmentBinding) DataBindingUtil.<ActivityAddAssignmentBinding>inflate(inflater, R.layout.activity_add_assignment, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddAssignmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and no attaching, so the caller must place the returned root view itself.
        return (ActivityAddAssignmentBinding) DataBindingUtil.<ActivityAddAssignmentBinding>inflate(inflater, R.layout.activity_add_assignment,
                null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new tree.
     */
    public static ActivityAddAssignmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddAssignmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Passing the layout id lets the base bind pick the binding for activity_add_assignment.
        return (ActivityAddAssignmentBinding)bind(component, view, R.layout.activity_add_assignment);
    }
}
