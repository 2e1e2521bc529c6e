/*
 * Gives typed access to four views of the frg_study_material layout and offers the ways to get a
 * binding for it. The inflate overloads supply the default component when none is passed and all
 * end in DataBindingUtil.inflate with this layout's id. The bind overloads wrap a tree inflated
 * earlier. FrgStudyMaterialBindingImpl is the concrete subclass that locates the views and hands
 * them to the protected constructor.
 */
package com.norlano.micafaculty.databinding;

/**
 * Holds the views of frg_study_material that have an id. The layout declares no variables,
 * so nothing needs to be set before it is shown.
 */
public abstract class FrgStudyMaterialBinding extends android.databinding.ViewDataBinding {
    /**
     * Assigned once in the constructor, from the view with id rec_course_fragment, and final
     * afterwards; the three fields below work the same way.
     */
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView recCourseFragment;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout relRecycler;
    @android.support.annotation.NonNull
    public final com.norlano.micafaculty.utility.CustomSwipeToRefresh swiprefresh;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvNoData;
    /**
     * localFieldCount tells ViewDataBinding how many observable fields this binding watches;
     * FrgStudyMaterialBindingImpl passes 0.
     */
    protected FrgStudyMaterialBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , android.support.v7.widget.RecyclerView recCourseFragment
        , android.widget.RelativeLayout relRecycler
        , com.norlano.micafaculty.utility.CustomSwipeToRefresh swiprefresh
        , android.widget.TextView tvNoData
    ) {
        // The super call has to run first, so the root is recorded by ViewDataBinding before the
        // view fields are set.
        super(bindingComponent, root_, localFieldCount);
        this.recCourseFragment = recCourseFragment;
        this.relRecycler = relRecycler;
        this.swiprefresh = swiprefresh;
        this.tvNoData = tvNoData;
    }

    @android.support.annotation.NonNull
    public static FrgStudyMaterialBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated root to the parent. With false the parent only
        // provides layout parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FrgStudyMaterialBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil building the binding for
        // R.layout.frg_study_material, the id given here.
        return (FrgStudyMaterialBinding)android.databinding.DataBindingUtil.<FrgStudyMaterialBinding>inflate(inflater, com.norlano.micafaculty.R.layout.frg_study_material, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FrgStudyMaterialBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FrgStudyMaterialBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes no parent and attachToRoot false, so the root is returned detached, without
        // parent layout parameters, for the caller to place.
        return (FrgStudyMaterialBinding)android.databinding.DataBindingUtil.<FrgStudyMaterialBinding>inflate(inflater, com.norlano.micafaculty.R.layout.frg_study_material, null, false, bindingComponent);
    }
    /**
     * Uses the default component. The view must be the root of a frg_study_material layout.
     */
    public static FrgStudyMaterialBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only when the view was inflated from frg_study_material.
     */
    public static FrgStudyMaterialBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Uses the static bind inherited from ViewDataBinding, which has DataBindingUtil build the
        // binding for this view and layout id.
        return (FrgStudyMaterialBinding)bind(bindingComponent, view, com.norlano.micafaculty.R.layout.frg_study_material);
    }
}
