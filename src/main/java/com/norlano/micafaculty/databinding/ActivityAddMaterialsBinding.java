/*
 * Abstract binding for the activity_add_materials layout. It keeps final references to the title,
 * description and url fields, the toolbar, the bottom bar and the text views, and two bindable
 * variables. The names run the other way round from the assignment binding: activity holds the
 * AddMaterials screen and data holds the MaterialsViewModel. The inflate and bind overloads build
 * instances through DataBindingUtil, using the default component when none is passed. Both setters
 * are abstract, so a subclass must implement them and assign the fields.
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
import com.norlano.micafaculty.view.activity.AddMaterials;
import com.norlano.micafaculty.viewmodel.MaterialsViewModel;

public abstract class ActivityAddMaterialsBinding extends ViewDataBinding {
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

    /**
     * The screen object, stored only by an implementation of setActivity; getActivity returns null
     * before that.
     */
    @Bindable
    protected AddMaterials mActivity;

    /**
     * The view model, stored only by an implementation of setData; getData returns null until
     * then.
     */
    @Bindable
    protected MaterialsViewModel mData;

    /**
     * The subclass passes views it has already located, and this constructor only stores them. The
     * arguments must follow the parameter order exactly, since several are TextViews and a swap
     * would still compile.
     */
    protected ActivityAddMaterialsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                          EditText edAddMaterialsDesc, EditText edAddMaterialsTitle, EditText edAddMaterialsUrl,
                                          LinearLayout linBottomMaterials, Toolbar toolbar, TextView tvAddMaterialsEndDate,
                                          TextView tvAddMaterialsStartDate, TextView tvAddMaterialsStudentGroup,
                                          TextView tvAddMaterialsSubject, TextView tvAddMaterialsTerms,
                                          TextView tvAddMaterialsUploadFile, TextView tvCourseOutline, TextView tvStudyMaterial,
                                          TextView tvUri) {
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
     * Takes an AddMaterials instance despite the parameter name; an implementation should assign
     * mActivity.
     */
    public abstract void setActivity(@Nullable AddMaterials Activity);

    @Nullable
    public AddMaterials getActivity() {
        return mActivity;
    }

    public abstract void setData(@Nullable MaterialsViewModel Data);

    @Nullable
    public MaterialsViewModel getData() {
        return mData;
    }

    /**
     * Inflates a new activity_add_materials tree; with attachToRoot true the view is also added to
     * root.
     */
    @NonNull
    public static ActivityAddMaterialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddMaterialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable DataBindingComponent component) {
        // The result is the binding DataBindingUtil builds for R.layout.activity_add_materials,
        // cast to this type.
        return (ActivityAddMaterialsBinding) DataBindingUtil.<ActivityAddMaterialsBinding>inflate(inflater, R.layout.activity_add_materials, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddMaterialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and no attaching, so the caller must place the returned root view itself.
        return (ActivityAddMaterialsBinding) DataBindingUtil.<ActivityAddMaterialsBinding>inflate(inflater, R.layout.activity_add_materials, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of creating a new one.
     */
    public static ActivityAddMaterialsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddMaterialsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Passing the layout id lets the base bind pick the binding for activity_add_materials.
        return (ActivityAddMaterialsBinding) bind(component, view, R.layout.activity_add_materials);
    }
}
