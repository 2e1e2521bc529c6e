/*
 * Adapter for the horizontal row of days: it binds each DateModel's day number and weekday label,
 * reports taps through a CalenderClickInterface, and highlights the row whose day, month and year
 * strings match the selection given to setData. The owning view swaps the day list with setDate
 * when the month or year changes and then calls setData again; both redraw every row.
 */
package com.norlano.micafaculty.utility.new_calender_view;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlano.micafaculty.R;

import java.util.List;

class DaysAdaptar extends RecyclerView.Adapter<DaysAdaptar.MyViewHolder> {
    private List<DateModel> DateModelsList;

    /**
     * Selection is kept as strings so it can be compared directly with DateModel's string getters;
     * empty means no selection yet.
     */
    private String selectedDay = "";
    private String selectedMonth = "";
    private String selectedYear = "";

    /**
     * Rebinds every row so the old highlight is cleared as well as the new one drawn.
     */
    public void setData(String selectedDay, String selectedMonth, String selectedYear) {
        this.selectedDay = selectedDay;
        this.selectedMonth = selectedMonth;
        this.selectedYear = selectedYear;

        notifyDataSetChanged();
    }

    private CalenderClickInterface calenderClickInterface;

    public DaysAdaptar(List<DateModel> DateModelsList, CalenderClickInterface calenderClickInterface) {
        this.DateModelsList = DateModelsList;
        this.calenderClickInterface = calenderClickInterface;
    }

    public void setDate(List<DateModel> newData) {
        this.DateModelsList = newData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View rowView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_cal_row, viewGroup, false);
        return new MyViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int pos) {
        final DateModel DateModel = DateModelsList.get(pos);
        myViewHolder.date.setText(DateModel.getDay());
        myViewHolder.datestr.setText(DateModel.getWeek_day());

        // Parsed day number passed back on tap; e.g. "07" gives 7, while text that fails to parse
        // leaves it at 0.
        int finalDay = 0;

        try {
            finalDay = Integer.parseInt(DateModel.getDay());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A final copy is needed because finalDay is reassigned in the try block, and the
        // anonymous listener below can only capture effectively final locals.
        final int finalDay1 = finalDay;
        myViewHolder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calenderClickInterface.onCLick(pos, DateModel.getDate(), finalDay1);
            }
        });

        // Highlighting runs only after all three selection strings are non-empty; with the initial
        // empty strings this block is skipped and no background is set here.
        if (!selectedMonth.equalsIgnoreCase("")
                && !selectedDay.equalsIgnoreCase("")
                && !selectedYear.equalsIgnoreCase("")) {
            // Matched rows get the lighter red and a raised elevation, all others the darker red
            // and no elevation.
            if (selectedMonth.equalsIgnoreCase(DateModel.getMonth())
                    && selectedDay.equalsIgnoreCase(DateModel.getDay())
                    && selectedYear.equalsIgnoreCase(DateModel.getYear())
            ) {
                myViewHolder.linearLayout.setBackgroundColor(Color.parseColor("#BF2428"));
                myViewHolder.linearLayout.setTranslationZ(15);
            } else {
                myViewHolder.linearLayout.setBackgroundColor(Color.parseColor("#8A070F"));
                myViewHolder.linearLayout.setTranslationZ(0);
            }
        }
    }

    @Override
    public int getItemCount() {
        return DateModelsList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView date, datestr;
        public LinearLayout linearLayout;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.hc_text_day);
            datestr = itemView.findViewById(R.id.hc_text_day_str);
            linearLayout = itemView.findViewById(R.id.hc_layoutContent);
        }
    }
}
