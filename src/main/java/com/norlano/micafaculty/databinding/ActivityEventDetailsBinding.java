/*
 * Abstract binding for activity_event_details. It holds thirteen views as non-null fields (among
 * them a WebView, a HeaderView, a CardView, an image, a list, a toolbar and several text views)
 * and two bindable variables: the EventDetails activity and an EventDetailsViewmodel. Subclasses
 * supply the views through the protected constructor and implement the two setters. Callers get
 * instances through the static inflate and bind overloads, which route through DataBindingUtil
 * with R.layout.activity_event_details and use the default component when none is given.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.utility.HeaderView;
import com.norlano.micafaculty.view.activity.EventDetails;
import com.norlano.micafaculty.viewmodel.EventDetailsViewmodel;

public abstract class ActivityEventDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnRegister;
    @NonNull
    public final CardView cardUpload;
    @NonNull
    public final WebView eventWebView;
    @NonNull
    public final HeaderView headerview;
    @NonNull
    public final ImageView imgEventDesc;
    @NonNull
    public final LinearLayout linBottomMaterials;
    @NonNull
    public final RecyclerView recEventDetail;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvAddMaterialsUploadFile;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvVenue;
    // variables
    @Bindable
    protected EventDetails mActivity;
    @Bindable
    protected EventDetailsViewmodel mData;

    /**
     * Views arrive in this fixed parameter order, so a subclass must pass each one in its matching
     * position.
     */
    protected ActivityEventDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView btnRegister
        , CardView cardUpload
        , WebView eventWebView
        , HeaderView headerview
        , ImageView imgEventDesc
        , LinearLayout linBottomMaterials
        , RecyclerView recEventDetail
        , Toolbar toolbar
        , TextView tvAddMaterialsUploadFile
        , TextView tvEndTime
        , TextView tvStartTime
        , TextView tvTitle
        , TextView tvVenue
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRegister = btnRegister;
        this.cardUpload = cardUpload;
        this.eventWebView = eventWebView;
        this.headerview = headerview;
        this.imgEventDesc = imgEventDesc;
        this.linBottomMaterials = linBottomMaterials;
        this.recEventDetail = recEventDetail;
        this.toolbar = toolbar;
        this.tvAddMaterialsUploadFile = tvAddMaterialsUploadFile;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
        this.tvTitle = tvTitle;
        this.tvVenue = tvVenue;
    }
    /**
     * Abstract, so each concrete binding decides which dirty bits a new activity raises.
     */
    public abstract void setActivity(@Nullable EventDetails Activity);
    @Nullable
    public EventDetails getActivity() {
        return mActivity;
    }
    /**
     * The getters return exactly what was last stored, which may be null.
     */
    public abstract void setData(@Nullable EventDetailsViewmodel Data);
    @Nullable
    public EventDetailsViewmodel getData() {
        return mData;
    }

    @NonNull
    public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing a parent with attachToRoot false still lets the inflater use the parent's layout
        // params while leaving the view unattached.
        return DataBindingUtil.<ActivityEventDetailsBinding>inflate(inflater, R.layout.activity_event_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityEventDetailsBinding>inflate(inflater, R.layout.activity_event_details, null, false, bindingComponent);
    }
    public static ActivityEventDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEventDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated activity_event_details layout for the cast to
        // hold.
        return (ActivityEventDetailsBinding)bind(bindingComponent, view, R.layout.activity_event_details);
    }

}
