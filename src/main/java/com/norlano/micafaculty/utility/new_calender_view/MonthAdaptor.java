/*
 * Adapter for the row of month names: it shows each string from the list, paints the row at
 * selectedPos in the lighter red with raised elevation and the rest in darker red, and reports
 * taps through a CalenderClickInterface. The owning view sets selectedPos with setPos, as a
 * zero-based index, whenever the month row is toggled or a selection is applied.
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

public class MonthAdaptor extends RecyclerView.Adapter<MonthAdaptor.MyViewHolder> {
    private List<String> StringsList;

    private CalenderClickInterface calenderClickInterface;
    /**
     * Zero-based index into StringsList; it starts at 0, so the first entry is highlighted until
     * setPos is called.
     */
    private int selectedPos;

    /**
     * Rebinds every row because the previous highlight must be cleared as well as the new one
     * drawn.
     */
    public void setPos(int selectedPos) {
        this.selectedPos = selectedPos;
        notifyDataSetChanged();
    }

    public MonthAdaptor(List<String> StringsList, CalenderClickInterface calenderClickInterface) {
        this.StringsList = StringsList;
        this.calenderClickInterface = calenderClickInterface;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View rowView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_month_row, viewGroup, false);
        return new MyViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int position) {
        final String month = StringsList.get(position);
        myViewHolder.month.setText(month);

        if (position == selectedPos) {
            myViewHolder.frameLayout.setBackgroundColor(Color.parseColor("#BF2428"));
            myViewHolder.frameLayout.setTranslationZ(15);
        } else {
            myViewHolder.frameLayout.setBackgroundColor(Color.parseColor("#8A070F"));
            myViewHolder.frameLayout.setTranslationZ(0);
        }

        myViewHolder.frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the month name as the date string and the position twice; the view turns
                // that position into a one-based month, e.g. position 2 becomes month 3.
                calenderClickInterface.onCLick(position, "" + month, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return StringsList.size();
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
