/*
 * Declares the binding for the activity_edit_material layout. It exposes fourteen of the layout's
 * views as public final fields and holds two bindable variables: a MaterialsViewModel in mData and
 * an EditMaterialActivity in mActivity. Subclasses implement the two setters. The static inflate
 * and bind methods obtain an instance through DataBindingUtil, using the default binding component
 * unless one is passed.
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

import com.norlano.micafaculty.view.activity.EditMaterialActivity;
import com.norlano.micafaculty.viewmodel.MaterialsViewModel;

public abstract class ActivityEditMaterialBinding extends ViewDataBinding {
    // views
    @NonNull
    public final EditText edAddMaterialsDesc;
    @NonNull
    public final EditText edAddMaterialsTitle;
    @NonNull
    public final EditText edAddMaterialsUrl;
    @NonNull
    public final LinearLayout linBottomMaterials;
    @NonNull
    public final Toolbar toolbar;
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
    public final TextView tvCourseOutline;
    @NonNull
    public final TextView tvStudyMaterial;
    @NonNull
    public final TextView tvUri;
    // variables
    @Bindable
    protected MaterialsViewModel mData;
    /**
     * Here data is the view model and the activity has its own variable, which is the reverse of
     * the edit-assignment binding, where data is the activity.
     */
    @Bindable
    protected EditMaterialActivity mActivity;

    /**
     * The implementing class passes the views already cast, so its argument order must match this
     * parameter list. localFieldCount goes straight to ViewDataBinding.
     */
    protected ActivityEditMaterialBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText edAddMaterialsDesc
        , EditText edAddMaterialsTitle
        , EditText edAddMaterialsUrl
        , LinearLayout linBottomMaterials
        , Toolbar toolbar
        , TextView tvAddMaterialsEndDate
        , TextView tvAddMaterialsStartDate
        , TextView tvAddMaterialsStudentGroup
        , TextView tvAddMaterialsSubject
        , TextView tvAddMaterialsTerms
        , TextView tvAddMaterialsUploadFile
        , TextView tvCourseOutline
        , TextView tvStudyMaterial
        , TextView tvUri
    ) {
        super(bindingComponent, root, localFieldCount);
        this.edAddMaterialsDesc = edAddMaterialsDesc;
        this.edAddMaterialsTitle = edAddMaterialsTitle;
        this.edAddMaterialsUrl = edAddMaterialsUrl;
        this.linBottomMaterials = linBottomMaterials;
        this.toolbar = toolbar;
        this.tvAddMaterialsEndDate = tvAddMaterialsEndDate;
        this.tvAddMaterialsStartDate = tvAddMaterialsStartDate;
        this.tvAddMaterialsStudentGroup = tvAddMaterialsStudentGroup;
        this.tvAddMaterialsSubject = tvAddMaterialsSubject;
        this.tvAddMaterialsTerms = tvAddMaterialsTerms;
        this.tvAddMaterialsUploadFile = tvAddMaterialsUploadFile;
        this.tvCourseOutline = tvCourseOutline;
        this.tvStudyMaterial = tvStudyMaterial;
        this.tvUri = tvUri;
    }
    /**
     * Subclasses decide whether storing the model schedules a rebind. getData just returns the
     * stored field, which is null until a model has been set.
     */
    public abstract void setData(@Nullable MaterialsViewModel Data);
    @Nullable
    public MaterialsViewModel getData() {
        return mData;
    }

    /**
     * getActivity returns null until setActivity has stored an activity.
     */
    public abstract void setActivity(@Nullable EditMaterialActivity Activity);
    @Nullable
    public EditMaterialActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityEditMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component taken from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated layout is added to root. With false, root only
        // supplies layout parameters.
        return android.databinding.DataBindingUtil.<ActivityEditMaterialBinding>inflate(inflater, com.norlano.micafaculty.R.layout.activity_edit_material, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEditMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return android.databinding.DataBindingUtil.<ActivityEditMaterialBinding>inflate(inflater, com.norlano.micafaculty.R.layout.activity_edit_material, null, false, bindingComponent);
    }
    public static ActivityEditMaterialBinding bind(@NonNull View view) {
        // The view must be the root of an activity_edit_material layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditMaterialBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The result is cast to this type, which holds only because the layout id passed is
        // activity_edit_material.
        return (ActivityEditMaterialBinding)bind(bindingComponent, view, com.norlano.micafaculty.R.layout.activity_edit_material);
    }
}
