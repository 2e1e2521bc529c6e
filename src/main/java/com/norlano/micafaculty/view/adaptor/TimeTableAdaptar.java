/*
 * Binds timetable entries to rows through data binding. For users who are not students, status
 * flags decide between a reschedule-request button and update/delete controls. Finished subjects
 * are struck through. The connector lines are hidden at the list's first and last rows. Clicks
 * forward the row's Datum and position to ItemClick with code 1 for request, 2 for edit and 3 for
 * delete.
 */
package com.norlano.micafaculty.view.adaptor;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.databinding.RowTimeTableItemBinding;
import com.norlano.micafaculty.model.timetable.Datum;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.utility.interfaces.ItemClick;

import java.util.List;

public class TimeTableAdaptar extends RecyclerView.Adapter<TimeTableAdaptar.ViewHolder> {

    private Context context;
    private List<Datum> list;
    private ItemClick<Datum> itemClick;

    public TimeTableAdaptar(Context context, ItemClick<Datum> itemClick) {
        this.context = context;
        this.itemClick = itemClick;
    }

    public void setList(List<Datum> list) {
        this.list = list;
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public TimeTableAdaptar.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowTimeTableItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_time_table_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override

    public void onBindViewHolder(@NonNull TimeTableAdaptar.ViewHolder holder, int i) {
        Datum data = list.get(i);
        // A null status string matches no value, so the row is still bound in full.
        try {
            holder.binding.setData(data);
            // Students never see the request or update/delete controls. Other users see the
            // request button when rescheduleStatus is "0" and reschedule_button_status is "1", and
            // the update/delete controls instead when activeRequest is "1".
            if (!SharedPreferenceManager.isStudent()) {
                if ("0".equalsIgnoreCase(data.getRescheduleStatus()) && "1".equalsIgnoreCase(data.getReschedule_button_status())) {
                    holder.binding.tvTtResheduleRequest.setVisibility(View.VISIBLE);
                    holder.binding.updateDltRequest.setVisibility(View.GONE);
                } else if ("1".equalsIgnoreCase(data.getActiveRequest())) {
                    holder.binding.tvTtResheduleRequest.setVisibility(View.GONE);
                    holder.binding.updateDltRequest.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.tvTtResheduleRequest.setVisibility(View.GONE);
                    holder.binding.updateDltRequest.setVisibility(View.GONE);
                }
            } else {
                holder.binding.tvTtResheduleRequest.setVisibility(View.GONE);
                holder.binding.updateDltRequest.setVisibility(View.GONE);
            }
            // This runs after the visibility block, so a finished entry hides the request button
            // even when the flags above showed it.
            if ("1".equalsIgnoreCase(data.getFinishStatus())) {
                holder.binding.tvTtTitle.setText(data.getSubject());
                holder.binding.tvTtTitle.setPaintFlags(holder.binding.tvTtTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.binding.tvTtResheduleRequest.setVisibility(View.GONE);
            } else {
                holder.binding.tvTtTitle.setText(data.getSubject());
                // Resetting the flags to anti-alias only removes a strike-through a recycled
                // holder may still carry.
                holder.binding.tvTtTitle.setPaintFlags(Paint.ANTI_ALIAS_FLAG);

            }
            // INVISIBLE keeps the top connector's space on the first row, while GONE removes the
            // bottom one on the last. With three rows, row 0 hides its top line and row 2 its
            // bottom line.
            if (i == 0) {
                holder.binding.viewFirst.setVisibility(View.INVISIBLE);
            } else {
                holder.binding.viewFirst.setVisibility(View.VISIBLE);
            }
            if (i == list.size() - 1) {
                holder.binding.viewLast.setVisibility(View.GONE);
            } else {
                holder.binding.viewLast.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Null or empty list gives 0 rows.
        return list != null && list.size() > 0 ? list.size() : 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private RowTimeTableItemBinding binding;

        public ViewHolder(RowTimeTableItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.tvTtResheduleRequest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // If the holder has no position, list.get(-1) throws, the exception is
                        // printed, and the tap does nothing.
                        int position = getAdapterPosition();
                        Datum item = list.get(position);
                        itemClick.onItemClicked(item, 1, position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            });
            this.binding.editRechedule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        int position = getAdapterPosition();
                        Datum item = list.get(position);
                        // Code 2 marks the edit control, which sits inside updateDltRequest.
                        itemClick.onItemClicked(item, 2, position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            this.binding.deleteRequest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        int position = getAdapterPosition();
                        Datum item = list.get(position);
                        // Code 3 marks the delete control.
                        itemClick.onItemClicked(item, 3, position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            });
        }


    }
}
