/*
 * Binds a list of time labels to rows inflated from row_time_item. The selected row gets red text
 * and a visible indicator view, while every other row gets black text and a hidden indicator.
 * Because selectedPos starts at 0, the first row is highlighted before any click. A click forwards
 * its index and label to the TimeClickInterface and then to the DataTransfer, but the selection
 * only changes when the owner calls setPos.
 */
package com.norlano.micafaculty.utility.new_time_view;

import android.content.Context;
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

public class StartTimeAdapter extends RecyclerView.Adapter<StartTimeAdapter.MyViewHolder> {

    Context context;
    private List<String> StringsList;
    private TimeClickInterface calenderClickInterface;
    private DataTransfer dataTransfer;
    private int selectedPos=0;


    public StartTimeAdapter(Context context, List<String> StringsList, TimeClickInterface calenderClickInterface, DataTransfer dataTransfer) {
        this.StringsList = StringsList;
        this.calenderClickInterface = calenderClickInterface;
        this.context = context;
        this.dataTransfer = dataTransfer;
    }

    /**
     * There is no range check: a position outside the list leaves no row highlighted.
     */
    public void setPos(int pos) {
        selectedPos = pos;

        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView time;
        public View mView;
        public FrameLayout root;

        public MyViewHolder(View view) {
            super(view);
            time = (TextView) view.findViewById(R.id.tv_time);
            mView = view.findViewById(R.id.view);
            root = (FrameLayout) view.findViewById(R.id.hc_layoutContent);


        }
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_time_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int pos) {

        final String time = StringsList.get(pos);
        holder.time.setText(time);

        // Holders are recycled, so both branches must set the colour and the visibility, or a
        // reused row would keep its old highlight.
        if(pos==selectedPos){
            holder.time.setTextColor(Color.parseColor("#BF2428"));
            holder.mView.setVisibility(View.VISIBLE);
        }else {
            holder.time.setTextColor(Color.parseColor("#000000"));
            holder.mView.setVisibility(View.INVISIBLE);
        }


        // The pos and time captured here are those from this holder's latest bind.
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both listeners must be non-null. The click interface is called before
                // dataTransfer.
                calenderClickInterface.onCLick(pos, time);
                dataTransfer.setValues(time);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return StringsList.size();
    }
}
