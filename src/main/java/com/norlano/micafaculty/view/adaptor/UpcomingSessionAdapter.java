/*
 * Shows upcoming sessions in a RecyclerView through data-bound rows, and sends every tap to one
 * ItemClick callback. Each tap carries an action code: 0 for the row itself, 1 for the
 * reschedule-request view, 2 for edit and 3 for delete. Rows bind nothing until setList supplies a
 * list, because the item count stays 0 while the list is null. Each bind sets the visibility of
 * the row's request controls from the logged-in role and the session's status fields.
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
import com.norlano.micafaculty.databinding.RowUpcomingSessionItemBinding;
import com.norlano.micafaculty.model.dashboard.Upcomingsession;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.utility.interfaces.ItemClick;

import java.util.List;

public class UpcomingSessionAdapter extends RecyclerView.Adapter<UpcomingSessionAdapter.ViewHolder> {

    private Context context;
    /**
     * Null until setList is called; getItemCount treats null as empty, so binding and clicks are
     * never reached before then.
     */
    private List<Upcomingsession> list;
    /**
     * Receives every click from every row; the second argument says which control was tapped.
     */
    private ItemClick<Upcomingsession> itemClick;


    public UpcomingSessionAdapter(Context context, ItemClick<Upcomingsession> itemClick) {
        this.context = context;
        this.itemClick = itemClick;
    }

    /**
     * Keeps the given list itself rather than a copy and redraws every row, so later changes to
     * that list show only after another notify call.
     */
    public void setList(List<Upcomingsession> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself when it lays it
        // out.
        RowUpcomingSessionItemBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.row_upcoming_session_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position is always below getItemCount, so get cannot go out of range here.
        Upcomingsession upcomingsession = list.get(position);
        holder.binding.setData(upcomingsession);

        // Students never get the reschedule or delete-request controls. For other users the
        // controls depend on the session's status strings, and both are set on every bind so a
        // recycled row does not keep another row's state.
        if (!SharedPreferenceManager.isStudent()) {

            // A null status string matches no value. The reschedule view is shown only for status "0" with
            // button status "1"; edit and delete only while a request is pending.
            if ("0".equalsIgnoreCase(upcomingsession.getRescheduleStatus())
                    && "1".equalsIgnoreCase(upcomingsession.getReschedule_button_status())) {
                holder.binding.tvTtResheduleRequest.setVisibility(View.VISIBLE);
            } else {
                holder.binding.tvTtResheduleRequest.setVisibility(View.GONE);
            }
            holder.binding.updateDltRequest.setVisibility(
                    "1".equalsIgnoreCase(upcomingsession.getActiveRequest()) ? View.VISIBLE : View.GONE);
        } else {
            holder.binding.tvTtResheduleRequest.setVisibility(View.GONE);
            holder.binding.updateDltRequest.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // A null or empty list both give 0 rows.
        return list != null && list.size() > 0 ? list.size() : 0;
    }

    /**
     * An inner class rather than a static one, so its click listeners can read the adapter's
     * current list and itemClick.
     */
    public  class ViewHolder extends RecyclerView.ViewHolder {

        private RowUpcomingSessionItemBinding binding;

        public ViewHolder(final RowUpcomingSessionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Listeners are set once per holder, and the position is read at click time so a
            // recycled holder reports the row it now shows. If the row is no longer bound,
            // getAdapterPosition returns NO_POSITION (-1), list.get throws, and the catch only
            // prints the trace.
            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        int position = getAdapterPosition();
                        Upcomingsession upcomingsession = list.get(position);
                        itemClick.onItemClicked(upcomingsession, 0, position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Action code 1: the reschedule-request view, visible only when the status fields
            // allow it.
            this.binding.tvTtResheduleRequest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        int position = getAdapterPosition();
                        Upcomingsession upcomingsession = list.get(position);
                        itemClick.onItemClicked(upcomingsession, 1, position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Action code 2: edit a pending request.
            this.binding.editRechedule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        int position = getAdapterPosition();
                        Upcomingsession upcomingsession = list.get(position);
                        itemClick.onItemClicked(upcomingsession, 2, position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Action code 3: delete a pending request; the same position and error handling as the
            // other listeners apply.
            this.binding.deleteRequest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        int position = getAdapterPosition();
                        Upcomingsession upcomingsession = list.get(position);
                        itemClick.onItemClicked(upcomingsession, 3, position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
