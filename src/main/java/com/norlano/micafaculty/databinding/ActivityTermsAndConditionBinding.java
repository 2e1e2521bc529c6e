/*
 * Declares the toolbar and web-view handles of activity_terms_and_condition and its one bindable
 * variable, a TermsAndConditionViewModel. Creation goes through inflate or bind, which defer to
 * DataBindingUtil with this layout's id. The subclass the mapper chooses fills the view fields and
 * implements setViewmodel.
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
import android.webkit.WebView;

import com.norlano.micafaculty.viewmodel.TermsAndConditionViewModel;

/**
 * Typed view holder for the activity_terms_and_condition layout: a toolbar and the web view that
 * shows the terms text of the view model.
 */
public abstract class ActivityTermsAndConditionBinding extends ViewDataBinding {

    /**
     * The subclass's setViewmodel assigns this, and getViewmodel returns it unchanged. It is null
     * until a model is given.
     */
    @Bindable
    protected TermsAndConditionViewModel mViewmodel;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final WebView webView;

    /**
     * The views arrive already resolved from the layout. The constructor stores them only after
     * ViewDataBinding has been set up with the component, root and observable count.
     */
    protected ActivityTermsAndConditionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }

    /**
     * Abstract so the implementation can mark the binding dirty and schedule a rebind when the
     * model is replaced.
     */
    public abstract void setViewmodel(@Nullable TermsAndConditionViewModel viewmodel);
    @Nullable
    public TermsAndConditionViewModel getViewmodel() {
        return mViewmodel;
    }
    /**
     * Fills in the default component, then delegates to the four-argument overload with this
     * layout's id.
     */
    @NonNull
    public static ActivityTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTermsAndConditionBinding)DataBindingUtil.<ActivityTermsAndConditionBinding>inflate(inflater, com.norlano.micafaculty.R.layout.activity_terms_and_condition, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTermsAndConditionBinding)DataBindingUtil.<ActivityTermsAndConditionBinding>inflate(inflater, com.norlano.micafaculty.R.layout.activity_terms_and_condition, null, false, bindingComponent);
    }
    public static ActivityTermsAndConditionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to an already inflated view. The cast holds only when the mapper returns this type for
     * the layout id.
     */
    public static ActivityTermsAndConditionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTermsAndConditionBinding)bind(bindingComponent, view, com.norlano.micafaculty.R.layout.activity_terms_and_condition);
    }

}
