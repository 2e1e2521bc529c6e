/*
 * Declares the view handles and data variable for a row that shows an upcoming session. Static
 * helpers inflate or bind the row_upcoming_session_item layout into this type. The concrete
 * subclass supplies setData and the view updates, and this constructor only stores the views it is
 * handed in its public final fields.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.model.dashboard.Upcomingsession;

public abstract class RowUpcomingSessionItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView deleteRequest;
    @NonNull
    public final ImageView editRechedule;
    @NonNull
    public final TextView textDate;
    @NonNull
    public final TextView textStudentGroup;
    @NonNull
    public final TextView textTime;
    @NonNull
    public final TextView tvTtResheduleRequest;
    @NonNull
    public final TextView txtFaculty;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final LinearLayout updateDltRequest;
    // variables
    @Bindable
    protected Upcomingsession mData;

    /**
     * The subclass passes the views in this fixed order after casting them out of its slot array.
     */
    protected RowUpcomingSessionItemBinding(android.databinding.DataBindingComponent bindingComponent
            , View root, int localFieldCount
            , ImageView deleteRequest, ImageView editRechedule, TextView textDate, TextView textStudentGroup
            , TextView textTime, TextView tvTtResheduleRequest, TextView txtFaculty, TextView txtTitle
            , LinearLayout updateDltRequest
    ) {
        super(bindingComponent, root, localFieldCount);
        this.deleteRequest = deleteRequest;
        this.editRechedule = editRechedule;
        this.textDate = textDate;
        this.textStudentGroup = textStudentGroup;
        this.textTime = textTime;
        this.tvTtResheduleRequest = tvTtResheduleRequest;
        this.txtFaculty = txtFaculty;
        this.txtTitle = txtTitle;
        this.updateDltRequest = updateDltRequest;
    }

    /**
     * The implementation stores the session and schedules a rebind instead of updating the views
     * at once.
     */
    public abstract void setData(@Nullable Upcomingsession Data);

    @Nullable
    public Upcomingsession getData() {
        return mData;
    }

    @NonNull
    public static RowUpcomingSessionItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowUpcomingSessionItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RowUpcomingSessionItemBinding>inflate(inflater, R.layout.row_upcoming_session_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowUpcomingSessionItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowUpcomingSessionItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RowUpcomingSessionItemBinding>inflate(inflater, R.layout.row_upcoming_session_item, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated row. The cast assumes the view is the root of
     * row_upcoming_session_item.
     */
    public static RowUpcomingSessionItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RowUpcomingSessionItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RowUpcomingSessionItemBinding) bind(bindingComponent, view, R.layout.row_upcoming_session_item);
    }
}
