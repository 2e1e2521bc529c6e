/*
 * Abstract binding for a faculty feedback-detail row: it exposes a bar chart, seven relative
 * layouts and nine text views, plus three bound variables: a Datum, an Options object and a
 * position string. Static factories inflate or bind the row_feedback_detail_faculty layout,
 * falling back to DataBindingUtil's default component when none is given. The setters are
 * abstract, so the subclass decides how each change reaches the views, while the getters only
 * return what the protected fields last received.
 */
package com.norlano.micafaculty.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class RowFeedbackDetailFacultyBinding extends android.databinding.ViewDataBinding {
    /**
     * Chart view from the charting library's BarChart; like every view field here it is final and
     * set once by the constructor.
     */
    @NonNull
    public final com.github.mikephil.charting.charts.BarChart chart1;
    /**
     * rel1 to rel6 are distinct fields next to relChart; what each holds is left to the layout and
     * the subclass.
     */
    @NonNull
    public final android.widget.RelativeLayout rel1;
    @NonNull
    public final android.widget.RelativeLayout rel2;
    @NonNull
    public final android.widget.RelativeLayout rel3;
    @NonNull
    public final android.widget.RelativeLayout rel4;
    @NonNull
    public final android.widget.RelativeLayout rel5;
    @NonNull
    public final android.widget.RelativeLayout rel6;
    @NonNull
    public final android.widget.RelativeLayout relChart;
    @NonNull
    public final android.widget.TextView tvFeedbackQuestion;
    @NonNull
    public final android.widget.TextView tvFeedbackQuestionId;
    /**
     * tvFirst to tvSix, with the spellings tvForth and tvFive, are separate views that must be
     * kept apart when wiring data.
     */
    @NonNull
    public final android.widget.TextView tvFirst;
    @NonNull
    public final android.widget.TextView tvFive;
    @NonNull
    public final android.widget.TextView tvForth;
    @NonNull
    public final android.widget.TextView tvSecond;
    @NonNull
    public final android.widget.TextView tvSix;
    @NonNull
    public final android.widget.TextView tvThird;
    @NonNull
    public final android.widget.TextView tvTotalResponse;
    // variables
    @Bindable
    protected com.norlano.micafaculty.model.feedbackdetail.feedbackdetailsfaculty.Datum mData;
    @Bindable
    protected com.norlano.micafaculty.model.feedbackdetail.Options mOption;
    /**
     * Position is held as a String, so callers pass text rather than an int index.
     */
    @Bindable
    protected String mPosition;

    /**
     * The text views come in alphabetical order (First, Five, Forth, Second, Six, Third), not
     * numeric order, so a subclass passing them by number would swap views.
     */
    protected RowFeedbackDetailFacultyBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.github.mikephil.charting.charts.BarChart chart1
        , android.widget.RelativeLayout rel1
        , android.widget.RelativeLayout rel2
        , android.widget.RelativeLayout rel3
        , android.widget.RelativeLayout rel4
        , android.widget.RelativeLayout rel5
        , android.widget.RelativeLayout rel6
        , android.widget.RelativeLayout relChart
        , android.widget.TextView tvFeedbackQuestion
        , android.widget.TextView tvFeedbackQuestionId
        , android.widget.TextView tvFirst
        , android.widget.TextView tvFive
        , android.widget.TextView tvForth
        , android.widget.TextView tvSecond
        , android.widget.TextView tvSix
        , android.widget.TextView tvThird
        , android.widget.TextView tvTotalResponse
        ) {
        // super stores localFieldCount first; each view is then kept exactly as passed.
        super(bindingComponent, root, localFieldCount);
        this.chart1 = chart1;
        this.rel1 = rel1;
        this.rel2 = rel2;
        this.rel3 = rel3;
        this.rel4 = rel4;
        this.rel5 = rel5;
        this.rel6 = rel6;
        this.relChart = relChart;
        this.tvFeedbackQuestion = tvFeedbackQuestion;
        this.tvFeedbackQuestionId = tvFeedbackQuestionId;
        this.tvFirst = tvFirst;
        this.tvFive = tvFive;
        this.tvForth = tvForth;
        this.tvSecond = tvSecond;
        this.tvSix = tvSix;
        this.tvThird = tvThird;
        this.tvTotalResponse = tvTotalResponse;
    }

    /**
     * Abstract, so whether a new Datum triggers a rebind depends on the subclass; getData only
     * returns mData.
     */
    public abstract void setData(@Nullable com.norlano.micafaculty.model.feedbackdetail.feedbackdetailsfaculty.Datum Data);
    @Nullable
    public com.norlano.micafaculty.model.feedbackdetail.feedbackdetailsfaculty.Datum getData() {
        return mData;
    }
    /**
     * Options has its own setter and field apart from Datum, so the two can change independently.
     */
    public abstract void setOption(@Nullable com.norlano.micafaculty.model.feedbackdetail.Options Option);
    @Nullable
    public com.norlano.micafaculty.model.feedbackdetail.Options getOption() {
        return mOption;
    }
    /**
     * getPosition returns whatever String was last stored, possibly null.
     */
    public abstract void setPosition(@Nullable String Position);
    @Nullable
    public String getPosition() {
        return mPosition;
    }

    @NonNull
    public static RowFeedbackDetailFacultyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the component DataBindingUtil currently holds as default, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowFeedbackDetailFacultyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for this layout; with attachToRoot false the parent
        // only supplies layout parameters.
        return (RowFeedbackDetailFacultyBinding)android.databinding.DataBindingUtil.<com.norlano.micafaculty.databinding.RowFeedbackDetailFacultyBinding>inflate(inflater, com.norlano.micafaculty.R.layout.row_feedback_detail_faculty, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowFeedbackDetailFacultyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowFeedbackDetailFacultyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Null parent and no attachment, so the row is inflated without parent layout parameters.
        return (RowFeedbackDetailFacultyBinding)android.databinding.DataBindingUtil.<com.norlano.micafaculty.databinding.RowFeedbackDetailFacultyBinding>inflate(inflater, com.norlano.micafaculty.R.layout.row_feedback_detail_faculty, null, false, bindingComponent);
    }
    public static RowFeedbackDetailFacultyBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RowFeedbackDetailFacultyBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps an already inflated view; the layout id tells the base which binding to build for
        // it.
        return (RowFeedbackDetailFacultyBinding)bind(bindingComponent, view, com.norlano.micafaculty.R.layout.row_feedback_detail_faculty);
    }
}
