/*
 * Binds session rows from a list that stays null until setList and is then replaced whole. A tap
 * reads the row's position at that moment and hands the matching item to an OnItemClicked
 * listener. Any exception during a tap is caught and printed, and in that case no click is
 * reported.
 */
package com.norlano.micafaculty.view.adaptor;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.databinding.RawAttandenceViewscreenBinding;
import com.norlano.micafaculty.model.attendance.ViewData;
import com.norlano.micafaculty.utility.bottomsheet.OnItemClicked;

import java.util.List;

/**
 * The recorded sessions of one subject and group: date, period, present and absent counts. A row
 * click reports the session and the position read at click time.
 */
public class AttendanceViewScreenAdapter extends RecyclerView.Adapter<AttendanceViewScreenAdapter.ViewHolder> {
    private Context context;
    /**
     * Null until setList, which getItemCount treats as zero rows.
     */
    private List<ViewData> list;
    private OnItemClicked<ViewData> onItemClicked;

    public AttendanceViewScreenAdapter(Context context, OnItemClicked<ViewData> onItemClicked) {
        this.context = context;
        this.onItemClicked = onItemClicked;
    }

    public void setList(List<ViewData> list) {
        // The list is stored without a copy and every row is redrawn.
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RawAttandenceViewscreenBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.raw_attandence_viewscreen, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Each row gets its own session object through data binding; the layout decides what is
        // shown.
        viewHolder.binding.setData(list.get(i));
    }

    @Override
    public int getItemCount() {
        return list != null && list.size() > 0 ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RawAttandenceViewscreenBinding binding;

        public ViewHolder(RawAttandenceViewscreenBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The position is read at tap time, not at bind time, so it matches the
                        // item even after rows move.
                        int position = getAdapterPosition();
                        ViewData model = list.get(position);
                        onItemClicked.onClicked(model, position);
                    } catch (Exception e) {
                        // An index error, for example from NO_POSITION (-1), ends here and the tap
                        // is dropped.
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
