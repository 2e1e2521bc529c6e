/*
 * Adapter for the row of years: each Integer is shown as text, the one equal to selectedYear gets
 * red text on a rounded white background with raised elevation, and the rest get white text on
 * red. Taps report the list position and the year itself through CalenderClickInterface. The view
 * swaps the range with setYearList and moves the highlight with setYear, and both rebind every
 * row.
 */
package com.norlano.micafaculty.utility.new_calender_view;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norlano.micafaculty.R;

import java.util.List;

public class YearAdapter extends RecyclerView.Adapter<YearAdapter.MyViewHolder> {
    private List<Integer> IntegersList;
    /**
     * A year value, not a list index, e.g. 2019; each item's value is compared against it when
     * binding.
     */
    private int selectedYear;
    private CalenderClickInterface calenderClickInterface;

    public void setYear(int selectedYear) {
        this.selectedYear = selectedYear;
        notifyDataSetChanged();
    }

    // Replaces the shown years with a newly built range
    public void setYearList(List<Integer> IntegersList) {
        this.IntegersList = IntegersList;
        notifyDataSetChanged();
    }

    public YearAdapter(List<Integer> IntegersList, CalenderClickInterface calenderClickInterface) {
        this.IntegersList = IntegersList;
        this.calenderClickInterface = calenderClickInterface;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View rowView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_year_row, viewGroup, false);
        return new MyViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int pos) {
        final Integer month = IntegersList.get(pos);
        myViewHolder.month.setText(String.valueOf("" + month));

        // month holds a year here; the Integer is unboxed, so the comparison is by value rather
        // than by reference.
        if (month == selectedYear) {
            myViewHolder.month.setTextColor(Color.parseColor("#BF2428"));
            myViewHolder.month.setBackgroundResource(R.drawable.round_buton_white);
            myViewHolder.month.setTranslationZ(15);
        } else {
            myViewHolder.month.setTextColor(Color.parseColor("#FFFFFF"));
            myViewHolder.month.setBackgroundColor(Color.parseColor("#BF2428"));
            myViewHolder.month.setTranslationZ(0);
        }

        myViewHolder.frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The year goes out both as text and as realPos, which the view stores as the
                // selected year.
                calenderClickInterface.onCLick(pos, "" + String.valueOf(month), month);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero rows, so setYearList(null) leaves the row empty
        // instead of failing here.
        if (IntegersList != null && IntegersList.size() > 0) {
            return IntegersList.size();
        } else {
            return 0;
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView month;
        public FrameLayout frameLayout;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            month = itemView.findViewById(R.id.tv_cal_month);
            frameLayout = itemView.findViewById(R.id.frame_root);

        }
    }
}
