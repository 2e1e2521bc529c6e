/*
 * Declares the grievance form's views as public final fields, plus the two bindable variables
 * behind them. Their setters are left to the subclass, so it can mark which expressions must be
 * re-run. Instances come only from the static inflate and bind methods, which all route into
 * DataBindingUtil or ViewDataBinding.bind with R.layout.add_grievances. The overloads without a
 * DataBindingComponent pass the default one.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.view.activity.AddGrievances;
import com.norlano.micafaculty.viewmodel.GrievancesViewModel;

/**
 * Binds R.layout.add_grievances with two variables: the AddGrievances activity, whose methods
 * handle the clicks, and a GrievancesViewModel as data, whose uri names the picked file.
 */
public abstract class AddGrievancesBinding extends ViewDataBinding {
    @NonNull
    public final TextView btncancel;
    @NonNull
    public final TextView btnsave;
    @NonNull
    public final EditText edAddMaterialsDesc;
    @NonNull
    public final ImageView imgRemoveFile;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvAddTypeofGrievances;
    @NonNull
    public final TextView tvFileName;
    @NonNull
    public final TextView tvUploadFile;
    /**
     * Both fields are written only by the subclass setters and read back by the getters, and
     * either may be null.
     */
    @Bindable
    protected AddGrievances mActivity;
    @Bindable
    protected GrievancesViewModel mData;

    /**
     * The arguments arrive in the order the subclass takes them from its bindings array.
     * localFieldCount is the number of observable slots the subclass may register, and the
     * subclass passes 1.
     */
    protected AddGrievancesBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView btncancel, TextView btnsave, EditText edAddMaterialsDesc, ImageView imgRemoveFile
        , Toolbar toolbar, TextView tvAddTypeofGrievances, TextView tvFileName, TextView tvUploadFile) {
        super(bindingComponent, root, localFieldCount);
        this.btncancel = btncancel;
        this.btnsave = btnsave;
        this.edAddMaterialsDesc = edAddMaterialsDesc;
        this.imgRemoveFile = imgRemoveFile;
        this.toolbar = toolbar;
        this.tvAddTypeofGrievances = tvAddTypeofGrievances;
        this.tvFileName = tvFileName;
        this.tvUploadFile = tvUploadFile;
    }
    /**
     * The subclass stores the activity, marks its click-listener bindings dirty, notifies property
     * listeners and schedules a rebind.
     */
    public abstract void setActivity(@Nullable AddGrievances activity);
    @Nullable
    public AddGrievances getActivity() {
        return mActivity;
    }
    /**
     * The subclass stores the model and marks the file-name binding dirty, so a new model also
     * re-reads its uri.
     */
    public abstract void setData(@Nullable GrievancesViewModel data);
    @Nullable
    public GrievancesViewModel getData() {
        return mData;
    }
    @NonNull
    public static AddGrievancesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddGrievancesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller must
        // add the returned root view itself.
        return (AddGrievancesBinding)DataBindingUtil.<AddGrievancesBinding>inflate(inflater, R.layout.add_grievances, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AddGrievancesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddGrievancesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view gets no parent layout parameters.
        return (AddGrievancesBinding)DataBindingUtil.<AddGrievancesBinding>inflate(inflater, R.layout.add_grievances, null, false, bindingComponent);
    }
    public static AddGrievancesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AddGrievancesBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // view should be the root of an add_grievances hierarchy; the general binding returned is
        // cast to this type.
        return (AddGrievancesBinding)bind(bindingComponent, view, R.layout.add_grievances);
    }
}
