/*
 * Abstract binding type for the add-assignment form layout. It holds final references to the
 * form's edit texts, its bottom linear layout and its clickable text views. It also holds two
 * bindable variables: an AssignmentViewModel whose observable fields supply the texts, and the
 * AddAssignmentFragment whose handler methods receive the clicks. The concrete subclass implements
 * setModel and setData, which store the value, mark it dirty and request a rebind. Its constructor
 * supplies the views to this class in a fixed argument order. Instances come from the static
 * inflate and bind factories, which delegate to DataBindingUtil with R.layout.frg_add_assignment
 * and, when no component is passed, its default component.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.view.fragment.AddAssignmentFragment;
import com.norlano.micafaculty.viewmodel.AssignmentViewModel;

/**
 * Code outside this class reads the view fields directly, and sets the two variables only through
 * the abstract setters so that a rebind follows.
 */
public abstract class FrgAddAssignmentBinding extends ViewDataBinding {
    @NonNull
    public final EditText edAddMaterialsDesc;
    @NonNull
    public final EditText edAddMaterialsTitle;
    @NonNull
    public final EditText edTotalMarks;
    @NonNull
    public final LinearLayout linBottomMaterials;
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
    // variables
    @Bindable
    protected AssignmentViewModel mModel;
    /**
     * mData is the fragment that the subclass's click callbacks look up when a click happens. It
     * may be null, in which case clicks do nothing.
     */
    @Bindable
    protected AddAssignmentFragment mData;

    /**
     * localFieldCount tells ViewDataBinding how many observable fields the subclass registers. The
     * view arguments are assigned purely by position, so a subclass passing them in another order
     * would swap the fields.
     */
    protected FrgAddAssignmentBinding(DataBindingComponent component, View root, int localFieldCount,
        EditText edAddMaterialsDesc
        , EditText edAddMaterialsTitle
        , EditText edTotalMarks
        , LinearLayout linBottomMaterials
        , TextView tvAddAssignmentCancel
        , TextView tvAddAssignmentSave
        , TextView tvAddMaterialsEndDate
        , TextView tvAddMaterialsStartDate
        , TextView tvAddMaterialsStudentGroup
        , TextView tvAddMaterialsSubject
        , TextView tvAddMaterialsTerms
        , TextView tvAddMaterialsUploadFile
        , TextView tvUri
        ) {
        super(component, root, localFieldCount);
        this.edAddMaterialsDesc = edAddMaterialsDesc;
        this.edAddMaterialsTitle = edAddMaterialsTitle;
        this.edTotalMarks = edTotalMarks;
        this.linBottomMaterials = linBottomMaterials;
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
    // getters
    @Nullable
    public AssignmentViewModel getModel() {
        // Returns the last model passed to setModel, or null before any call.
        return mModel;
    }
    @Nullable
    public AddAssignmentFragment getData() {
        // Returns the last fragment passed to setData, or null before any call.
        return mData;
    }


    // bindable getters and setters
    public abstract void setModel(@Nullable AssignmentViewModel model);
    /**
     * Implementations must store the value before requesting a rebind, because the binding pass
     * and the click callbacks read the stored field.
     */
    public abstract void setData(@Nullable AddAssignmentFragment data);


    @NonNull
    public static FrgAddAssignmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgAddAssignmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates frg_add_assignment under root, attaching it only when
        // attachToRoot is true, and returns the binding for that layout.
        return DataBindingUtil.<FrgAddAssignmentBinding>inflate(inflater, R.layout.frg_add_assignment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FrgAddAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgAddAssignmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is neither given a parent nor attached, so the caller must add
        // binding.getRoot() to the hierarchy.
        return DataBindingUtil.<FrgAddAssignmentBinding>inflate(inflater, R.layout.frg_add_assignment, null, false, bindingComponent);
    }
    public static FrgAddAssignmentBinding bind(@NonNull View view) {
        // Wraps a view that has already been inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FrgAddAssignmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id picks the binding class for the existing view, and the cast relies on the
        // view having been inflated from frg_add_assignment.
        return (FrgAddAssignmentBinding)bind(bindingComponent, view, R.layout.frg_add_assignment);
    }
}
