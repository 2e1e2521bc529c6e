/*
 * Exposes the camera and gallery rows of the image-source bottom sheet, with their icons and
 * labels, as public final fields. With no variables to bind, its only work is creating a binding.
 * Every inflate form reaches DataBindingUtil.inflate with R.layout.bottomsheet_image_selection,
 * and both bind forms attach to an already inflated view of that layout. The default
 * DataBindingComponent is filled in when none is given.
 */
package com.norlano.micafaculty.databinding;

/**
 * Holds the views of bottomsheet_image_selection that have an id. The layout declares no variables.
 */
public abstract class BottomsheetImageSelectionBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout bottomSheetCamera;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout bottomSheetGallery;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imgCamera;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imgGallery;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvCamera;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvGallery;

    /**
     * The subclass supplies the views in this order from its bindings array. It passes 0 for
     * localFieldCount because nothing is observed.
     */
    protected BottomsheetImageSelectionBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.LinearLayout bottomSheetCamera
        , android.widget.LinearLayout bottomSheetGallery
        , android.widget.ImageView imgCamera
        , android.widget.ImageView imgGallery
        , android.widget.TextView tvCamera
        , android.widget.TextView tvGallery
    ) {
        // The base constructor records the root view and the component before the view fields are
        // assigned.
        super(bindingComponent, root_, localFieldCount);
        this.bottomSheetCamera = bottomSheetCamera;
        this.bottomSheetGallery = bottomSheetGallery;
        this.imgCamera = imgCamera;
        this.imgGallery = imgGallery;
        this.tvCamera = tvCamera;
        this.tvGallery = tvGallery;
    }

    @android.support.annotation.NonNull
    public static BottomsheetImageSelectionBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static BottomsheetImageSelectionBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root supplies layout parameters and, when attachToRoot is true, becomes the parent of
        // the inflated hierarchy.
        return (BottomsheetImageSelectionBinding)android.databinding.DataBindingUtil.<BottomsheetImageSelectionBinding>inflate(inflater, com.norlano.micafaculty.R.layout.bottomsheet_image_selection, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static BottomsheetImageSelectionBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static BottomsheetImageSelectionBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the hierarchy is inflated detached and without parent layout
        // parameters, and the caller adds it later.
        return (BottomsheetImageSelectionBinding)android.databinding.DataBindingUtil.<BottomsheetImageSelectionBinding>inflate(inflater, com.norlano.micafaculty.R.layout.bottomsheet_image_selection, null, false, bindingComponent);
    }
    public static BottomsheetImageSelectionBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BottomsheetImageSelectionBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view should be the root of a bottomsheet_image_selection hierarchy; the general binding
        // returned is cast to this type.
        return (BottomsheetImageSelectionBinding)bind(bindingComponent, view, com.norlano.micafaculty.R.layout.bottomsheet_image_selection);
    }
}
