/*
 * Declares the binding for fragment_founditem, which holds eleven views as final fields and a
 * bindable AddLostAndFound in mData. The static factories follow one pattern: overloads without a
 * DataBindingComponent supply the default one and delegate, and every path reaches DataBindingUtil
 * with R.layout.fragment_founditem. The constructor only stores the views it receives. setData is
 * abstract, so the concrete subclass decides how a new AddLostAndFound marks the binding dirty and
 * refreshes the views that depend on it.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.Bindable;
import android.support.annotation.Nullable;

import com.norlano.micafaculty.view.activity.AddLostAndFound;

public abstract class FragmentFounditemBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.NonNull
    public final android.widget.TextView btnCancel;
    @android.support.annotation.NonNull
    public final android.widget.TextView btnsave;
    @android.support.annotation.NonNull
    public final android.widget.EditText edContactno;
    @android.support.annotation.NonNull
    public final android.widget.EditText edLostItemDesc;
    @android.support.annotation.NonNull
    public final android.widget.EditText edObject;
    @android.support.annotation.NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imgUserEdit;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout linBottomMaterials;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout lnrEdit;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    /**
     * In the concrete subclass, this view's start drawable is switched between two radio drawables
     * according to data.isLostSelected, opposite to tvStudyMaterial.
     */
    @android.support.annotation.NonNull
    public final android.widget.TextView tvCourseOutline;
    /**
     * Shows radio_select when data.isLostSelected is true and radio_default otherwise, the reverse
     * of tvCourseOutline.
     */
    @android.support.annotation.NonNull
    public final android.widget.TextView tvStudyMaterial;
    /**
     * The AddLostAndFound the layout reads from and forwards clicks to. It is null until setData
     * is called, and in that case the subclass falls back to false and ignores clicks.
     */
    @Bindable
    protected AddLostAndFound mData;
    /**
     * Parameters arrive in alphabetical field order, and the subclass casts each one from its
     * binding array slot before passing it.
     */
    protected FragmentFounditemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.TextView btnCancel
        , android.widget.TextView btnsave
        , android.widget.EditText edContactno
        , android.widget.EditText edLostItemDesc
        , android.widget.EditText edObject
        , de.hdodenhof.circleimageview.CircleImageView imgUserEdit
        , android.widget.LinearLayout linBottomMaterials
        , android.widget.LinearLayout lnrEdit
        , android.support.v7.widget.Toolbar toolbar
        , android.widget.TextView tvCourseOutline
        , android.widget.TextView tvStudyMaterial
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnsave = btnsave;
        this.edContactno = edContactno;
        this.edLostItemDesc = edLostItemDesc;
        this.edObject = edObject;
        this.imgUserEdit = imgUserEdit;
        this.linBottomMaterials = linBottomMaterials;
        this.lnrEdit = lnrEdit;
        this.toolbar = toolbar;
        this.tvCourseOutline = tvCourseOutline;
        this.tvStudyMaterial = tvStudyMaterial;
    }
    //getters
    @Nullable
    public AddLostAndFound getData() {
        return mData;
    }
    //setters
    public abstract void setData(@Nullable AddLostAndFound Data);

    @android.support.annotation.NonNull
    public static FragmentFounditemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default component and calls the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentFounditemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on the binding created for fragment_founditem being this type.
        return (FragmentFounditemBinding)android.databinding.DataBindingUtil.<FragmentFounditemBinding>inflate(inflater, com.norlano.micafaculty.R.layout.fragment_founditem, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentFounditemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        // Defaults the component, then inflates with no parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentFounditemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false leaves the root unattached for the caller to
        // place.
        return (FragmentFounditemBinding)android.databinding.DataBindingUtil.<FragmentFounditemBinding>inflate(inflater, com.norlano.micafaculty.R.layout.fragment_founditem, null, false, bindingComponent);
    }
    public static FragmentFounditemBinding bind(@android.support.annotation.NonNull android.view.View view) {
        // Uses the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFounditemBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must come from fragment_founditem, or the cast of the returned binding fails.
        return (FragmentFounditemBinding)bind(bindingComponent, view, com.norlano.micafaculty.R.layout.fragment_founditem);
    }
}
