/*
 * Holds the four views of the fragment_grievances layout and offers static factories to inflate
 * that layout or bind to a view already inflated from it. Overloads without a DataBindingComponent
 * fetch the default from DataBindingUtil and delegate to the overload taking one, so every path
 * ends at DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.fragment_grievances. The
 * protected constructor only stores the views that a concrete subclass looks up and passes in.
 */
package com.norlano.micafaculty.databinding;

public abstract class FragmentGrievancesBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.NonNull
    public final android.widget.FrameLayout frameLayout;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView recGrievances;
    @android.support.annotation.NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swiptorefresh;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvNoData;
    /**
     * Each view becomes a final field, and localFieldCount is handed unchanged to ViewDataBinding.
     */
    protected FragmentGrievancesBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.FrameLayout frameLayout
        , android.support.v7.widget.RecyclerView recGrievances
        , android.support.v4.widget.SwipeRefreshLayout swiptorefresh
        , android.widget.TextView tvNoData
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.frameLayout = frameLayout;
        this.recGrievances = recGrievances;
        this.swiptorefresh = swiptorefresh;
        this.tvNoData = tvNoData;
    }

    @android.support.annotation.NonNull
    public static FragmentGrievancesBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentGrievancesBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the binding DataBindingUtil creates for fragment_grievances is this
        // type.
        return (FragmentGrievancesBinding)android.databinding.DataBindingUtil.<FragmentGrievancesBinding>inflate(inflater, com.norlano.micafaculty.R.layout.fragment_grievances, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentGrievancesBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentGrievancesBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the root view is returned
        // unattached.
        return (FragmentGrievancesBinding)android.databinding.DataBindingUtil.<FragmentGrievancesBinding>inflate(inflater, com.norlano.micafaculty.R.layout.fragment_grievances, null, false, bindingComponent);
    }
    public static FragmentGrievancesBinding bind(@android.support.annotation.NonNull android.view.View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentGrievancesBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Valid only for a view inflated from fragment_grievances, since the result is cast to
        // this type.
        return (FragmentGrievancesBinding)bind(bindingComponent, view, com.norlano.micafaculty.R.layout.fragment_grievances);
    }
}
