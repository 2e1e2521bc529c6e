/*
 * Declares the typed binding for the layout activity_my_profile: one non-null field per view the
 * bindings reach, five nullable bound variables, and static factories that inflate or attach the
 * layout. Callers get an instance through inflate or bind, which all resolve to that layout
 * resource and cast the data binding library's result to this type. The getters here only return
 * the protected fields, while the setters are abstract, so the subclass decides whether setting a
 * variable refreshes any view. The view fields are assigned once in the constructor and never
 * change afterwards.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.model.ProfileData;
import com.norlano.micafaculty.utility.interfaces.CustomClickListenerView;
import com.norlano.micafaculty.utility.interfaces.OnClickHandlerInterface;
import com.norlano.micafaculty.view.activity.MyProfile;
import com.norlano.micafaculty.viewmodel.ProfileViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract so that the concrete subclass supplies the view lookup and the setter behaviour; every
 * public view field is final, so a view reference read from this object stays the same for the
 * object's lifetime.
 */
public abstract class ActivityMyProfileBinding extends android.databinding.ViewDataBinding {

    /**
     * In the subclass its click goes out with source id 5 to the click handler's onClick, with the
     * clicked view as the argument.
     */
    @NonNull
    public final TextView btnsave;
    @NonNull
    public final EditText edAddress;
    /**
     * Typed as a TextView while its ed siblings are EditText; its click (source id 4 in the
     * subclass) passes the current model, not the clicked view, to the item click listener.
     */
    @NonNull
    public final TextView edBirthdate;
    @NonNull
    public final EditText edCity;
    @NonNull
    public final EditText edContactno;
    @NonNull
    public final EditText edCountry;
    @NonNull
    public final EditText edIndustrialDetails;
    @NonNull
    public final EditText edPincode;
    @NonNull
    public final EditText edQualification;
    @NonNull
    public final EditText edState;
    @NonNull
    public final EditText edType;
    @NonNull
    public final ImageView imgEditProfile;
    /**
     * The subclass passes the model's image string to Utils.loadImage for this view on every model
     * rebind.
     */
    @NonNull
    public final CircleImageView imgUser;
    /**
     * Clicks here, on imgEditProfile and on ivProfile all reach the same click handler, whose only
     * argument is the clicked View.
     */
    @NonNull
    public final CircleImageView imgUserEdit;
    @NonNull
    public final ImageView ivProfile;
    @NonNull
    public final LinearLayout linAddress;
    @NonNull
    public final LinearLayout linBatch;
    @NonNull
    public final LinearLayout linBgroup;
    @NonNull
    public final LinearLayout linBottomMaterials;
    @NonNull
    public final LinearLayout linCity;
    @NonNull
    public final LinearLayout linContactNo;
    @NonNull
    public final LinearLayout linCountry;
    /**
     * One of six rows, with linBatch, linBgroup, linContactNo, linEmail and linQualification,
     * whose visibility the subclass sets to VISIBLE or GONE from Utils.isValidString of the
     * matching model value; it never calls setVisibility on the other lin rows.
     */
    @NonNull
    public final LinearLayout linDob;
    @NonNull
    public final LinearLayout linEmail;
    @NonNull
    public final LinearLayout linIndustrialDetail;
    @NonNull
    public final LinearLayout linPin;
    @NonNull
    public final LinearLayout linQualification;
    @NonNull
    public final LinearLayout linState;
    @NonNull
    public final LinearLayout linType;
    /**
     * lnrDisplay, lnrEdit and the other views that the subclass finds by id alone are not updated
     * by its bindings.
     */
    @NonNull
    public final LinearLayout lnrDisplay;
    @NonNull
    public final LinearLayout lnrEdit;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvBatch;
    @NonNull
    public final TextView tvBgroup;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvContactNo;
    @NonNull
    public final TextView tvCountry;
    @NonNull
    public final TextView tvDob;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvIndustrialDetail;
    @NonNull
    public final TextView tvPin;
    @NonNull
    public final TextView tvQualification;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvType;
    /**
     * Receives the model's name; tvUserQualifications below is located but given no text by the
     * bindings.
     */
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvUserQualifications;
    /**
     * Not used when views are rebound; the subclass reads it only at click time, so a new handler
     * takes effect on the next click without any view being touched.
     */
    @Bindable
    protected OnClickHandlerInterface mClickHandler;
    /**
     * Only stored: the subclass setter neither marks a dirty bit nor requests a rebind, so no view
     * depends on it.
     */
    @Bindable
    protected ProfileViewModel mViewmodel;
    /**
     * Source of every bound text, the user image and the six row visibilities; while it is null
     * all of those values are null.
     */
    @Bindable
    protected ProfileData mModel;
    /**
     * Like mViewmodel, only stored by the subclass and not read by any binding expression.
     */
    @Bindable
    protected MyProfile mData;
    /**
     * Read only at click time, for the birth date view, and called with the model rather than a
     * View.
     */
    @Bindable
    protected CustomClickListenerView mItemClickListener;

    /**
     * The views arrive in a fixed parameter order that the subclass fills from its bindings array;
     * swapping two arguments of the same type would still compile but bind the wrong widgets.
     */
    protected ActivityMyProfileBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , TextView btnsave, EditText edAddress, TextView edBirthdate, EditText edCity, EditText edContactno, EditText edCountry
        , EditText edIndustrialDetails, EditText edPincode, EditText edQualification, EditText edState, EditText edType, ImageView imgEditProfile
        , CircleImageView imgUser, CircleImageView imgUserEdit, ImageView ivProfile, LinearLayout linAddress
        , LinearLayout linBatch, LinearLayout linBgroup, LinearLayout linBottomMaterials, LinearLayout linCity
        , LinearLayout linContactNo, LinearLayout linCountry, LinearLayout linDob, LinearLayout linEmail
        , LinearLayout linIndustrialDetail, LinearLayout linPin, LinearLayout linQualification, LinearLayout linState
        , LinearLayout linType, LinearLayout lnrDisplay, LinearLayout lnrEdit, Toolbar toolbar
        , TextView tvAddress, TextView tvBatch, TextView tvBgroup, TextView tvCity
        , TextView tvContactNo, TextView tvCountry, TextView tvDob, TextView tvEmail
        , TextView tvIndustrialDetail, TextView tvPin, TextView tvQualification, TextView tvState
        , TextView tvType, TextView tvUserName, TextView tvUserQualifications) {
        // _localFieldCount is the number of observable fields the base class tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnsave = btnsave;
        this.edAddress = edAddress;
        this.edBirthdate = edBirthdate;
        this.edCity = edCity;
        this.edContactno = edContactno;
        this.edCountry = edCountry;
        this.edIndustrialDetails = edIndustrialDetails;
        this.edPincode = edPincode;
        this.edQualification = edQualification;
        this.edState = edState;
        this.edType = edType;
        this.imgEditProfile = imgEditProfile;
        this.imgUser = imgUser;
        this.imgUserEdit = imgUserEdit;
        this.ivProfile = ivProfile;
        this.linAddress = linAddress;
        this.linBatch = linBatch;
        this.linBgroup = linBgroup;
        this.linBottomMaterials = linBottomMaterials;
        this.linCity = linCity;
        this.linContactNo = linContactNo;
        this.linCountry = linCountry;
        this.linDob = linDob;
        this.linEmail = linEmail;
        this.linIndustrialDetail = linIndustrialDetail;
        this.linPin = linPin;
        this.linQualification = linQualification;
        this.linState = linState;
        this.linType = linType;
        this.lnrDisplay = lnrDisplay;
        this.lnrEdit = lnrEdit;
        this.toolbar = toolbar;
        this.tvAddress = tvAddress;
        this.tvBatch = tvBatch;
        this.tvBgroup = tvBgroup;
        this.tvCity = tvCity;
        this.tvContactNo = tvContactNo;
        this.tvCountry = tvCountry;
        this.tvDob = tvDob;
        this.tvEmail = tvEmail;
        this.tvIndustrialDetail = tvIndustrialDetail;
        this.tvPin = tvPin;
        this.tvQualification = tvQualification;
        this.tvState = tvState;
        this.tvType = tvType;
        this.tvUserName = tvUserName;
        this.tvUserQualifications = tvUserQualifications;
    }

    /**
     * Abstract so that the subclass can mark its dirty bit, notify observers and request a rebind;
     * setViewmodel and setData in the subclass do none of these.
     */
    public abstract void setClickHandler(@Nullable OnClickHandlerInterface OnClickHandler);

    @Nullable
    public MyProfile getData() {
        return mData;
    }

    public abstract void setData(@Nullable MyProfile Data);

    @Nullable
    public ProfileData getModel() {
        return mModel;
    }

    public abstract void setModel(@Nullable ProfileData Model);

    public abstract void setViewmodel(@Nullable ProfileViewModel Viewmodel);

    @Nullable
    public OnClickHandlerInterface getClickHandler() {
        return mClickHandler;
    }

    public abstract void setItemClickListener(@Nullable CustomClickListenerView ItemClickListener);

    @Nullable
    public ProfileViewModel getViewmodel() {
        return mViewmodel;
    }

    @Nullable
    public CustomClickListenerView getItemClickListener() {
        return mItemClickListener;
    }

    /**
     * Uses the default binding component from DataBindingUtil; with attachToRoot true the inflated
     * layout is added to root.
     */
    @NonNull
    public static ActivityMyProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id fixes which layout is inflated; the explicit type argument and the cast
        // give callers the concrete binding type.
        return (ActivityMyProfileBinding) android.databinding.DataBindingUtil.<ActivityMyProfileBinding>inflate(inflater, R.layout.activity_my_profile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyProfileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add getRoot() to a
        // window or view itself.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMyProfileBinding) android.databinding.DataBindingUtil.<ActivityMyProfileBinding>inflate(inflater, R.layout.activity_my_profile, null, false, bindingComponent);
    }

    /**
     * Binds to a view already inflated from activity_my_profile instead of inflating a new one,
     * using the default component.
     */
    public static ActivityMyProfileBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyProfileBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id tells the base bind which binding class to create for the view.
        return (ActivityMyProfileBinding)bind(bindingComponent, view, R.layout.activity_my_profile);
    }
}
