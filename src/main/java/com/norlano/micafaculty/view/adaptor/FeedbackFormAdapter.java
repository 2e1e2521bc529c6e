/*
 * Renders each feedback question as a list row holding a bar chart of that question's option
 * percentages. setList swaps in the question list and triggers a full redraw, onCreateViewHolder
 * inflates a data-bound row, and onBindViewHolder rebuilds the chart data from scratch on every
 * bind. The chart fields belong to the whole adapter and are overwritten by each bind, so at any
 * moment they hold only the row bound last.
 */
package com.norlano.micafaculty.view.adaptor;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.norlano.micafaculty.R;
import com.norlano.micafaculty.databinding.RowFeedbackDetailFacultyBinding;
import com.norlano.micafaculty.model.feedbackdetail.Datum1;
import com.norlano.micafaculty.model.feedbackdetail.feedbackdetailsfaculty.Datum;
import com.norlano.micafaculty.utility.MyValueFormatter;
import com.norlano.micafaculty.utility.interfaces.ItemClick;

import java.util.ArrayList;
import java.util.List;

public class FeedbackFormAdapter extends RecyclerView.Adapter<FeedbackFormAdapter.ViewHolder> {

    /**
     * Shared across rows: every onBindViewHolder call replaces these four chart fields, so none of
     * them keeps per-row state.
     */
    BarData BARDATA;
    ArrayList<BarEntry> BARENTRY;
    ArrayList<String> BarEntryLabels;
    BarDataSet Bardataset;
    private List<Datum> list;
    private Context context;
    private ItemClick<Datum1> itemClick;


    public FeedbackFormAdapter(Context context, ItemClick<Datum1> itemClick) {
        this.context = context;
        this.itemClick = itemClick;
    }

    public void setList(List<Datum> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Returns the same list reference passed to setList, or null if setList was never called.
     */
    public List<Datum> getQuestionModels() {
        return this.list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowFeedbackDetailFacultyBinding rowDashBoardBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_feedback_detail_faculty, parent, false);
        return new ViewHolder(rowDashBoardBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        Datum datum = list.get(position);
        BARENTRY = new ArrayList<>();

        // Eleven x-axis labels, "0" through "10"; each entry's x index is its option's position in
        // the list, so the option at index 3 sits under label "3".
        BarEntryLabels = new ArrayList<String>();
        BarEntryLabels.add("0");
        BarEntryLabels.add("1");
        BarEntryLabels.add("2");
        BarEntryLabels.add("3");
        BarEntryLabels.add("4");
        BarEntryLabels.add("5");
        BarEntryLabels.add("6");
        BarEntryLabels.add("7");
        BarEntryLabels.add("8");
        BarEntryLabels.add("9");
        BarEntryLabels.add("10");


        // Percentages arrive as strings and are parsed here; a non-numeric value makes
        // Float.parseFloat throw NumberFormatException and the bind fails. For example, options
        // "40" and "35.5" give a bar of 40 at x 0 and a bar of 35.5 at x 1.
        for (int i = 0; i < datum.getOption().size(); i++) {
            String per = datum.getOption().get(i).getPercentage();
            float percentage = Float.parseFloat(per);
            BARENTRY.add(new BarEntry(percentage, i));

        }

        // The data set label is left empty because the legend is disabled further down.
        Bardataset = new BarDataSet(BARENTRY, "");

        BARDATA = new BarData(BarEntryLabels, Bardataset);

        Bardataset.setValueFormatter(new MyValueFormatter());
        Bardataset.setColor(Color.parseColor("#1F5A25"));

        // Only the left axis is drawn, without grid lines and with no extra space under the lowest
        // value; scaling is switched off in both directions.
        YAxis rightAxis = holder.binding.chart1.getAxisRight();
        rightAxis.setEnabled(false);
        holder.binding.chart1.getAxisLeft().setDrawGridLines(false);
        holder.binding.chart1.setDescription("");
        holder.binding.chart1.getAxisLeft().setSpaceBottom(0);
        holder.binding.chart1.setScaleXEnabled(false);
        holder.binding.chart1.setScaleYEnabled(false);
        Legend legend = holder.binding.chart1.getLegend();
        legend.setEnabled(false);
        XAxis xAxis = holder.binding.chart1.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxisa = holder.binding.chart1.getAxisLeft();
        // The left axis is capped at 100 to suit percentage values, and forcing a count of 5
        // spaces five labels evenly across the axis range.
        leftAxisa.setAxisMaxValue(100f);
        leftAxisa.setLabelCount(5, true);
        // A skip count of 0 draws every x label rather than letting the chart thin them out.
        holder.binding.chart1.getXAxis().setLabelsToSkip(0);

        // The question is handed to the row layout before the chart receives its data.
        holder.binding.setData(datum);

        holder.binding.chart1.setData(BARDATA);

        // The number shown is 1-based and passed as a string, so position 0 displays "1".
        holder.binding.setPosition((position + 1) + "");


    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both report zero rows, so no bind is requested before
        // setList supplies data.
        return list != null && list.size() > 0 ? list.size() : 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private RowFeedbackDetailFacultyBinding binding;

        public ViewHolder(RowFeedbackDetailFacultyBinding rowDashBoardBinding) {
            super(rowDashBoardBinding.getRoot());
            this.binding = rowDashBoardBinding;

        }
    }
}
