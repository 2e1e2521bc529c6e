/*
 * Binds attendance subject rows from a list, and passes the tapped row's item and position to an
 * OnItemClicked listener. The list starts empty and is swapped in whole by setList, after which
 * every row is redrawn. Click errors are caught and printed instead of being passed on.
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
import com.norlano.micafaculty.databinding.RawAttandenceSubjectBinding;
import com.norlano.micafaculty.model.attendance.Data;
import com.norlano.micafaculty.utility.bottomsheet.OnItemClicked;

import java.util.ArrayList;
import java.util.List;

/**
 * The subject and student group pairs a faculty member teaches in a term. Rows report clicks
 * through OnItemClicked.
 */
public class AttendanceSubjectAdapter extends RecyclerView.Adapter<AttendanceSubjectAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts empty, so the view shows nothing before setList. A later setList(null) also yields
     * zero rows.
     */
    private List<Data> list = new ArrayList<>();
    private OnItemClicked<Data> onItemClicked;

    public AttendanceSubjectAdapter(Context context, OnItemClicked<Data> onItemClicked) {
        this.context = context;
        this.onItemClicked = onItemClicked;
    }

    public void setList(List<Data> list) {
        // Stores the caller's list itself, so later changes to it show up only after the next
        // notify.
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RawAttandenceSubjectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.raw_attandence_subject, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        holder.binding.setData(list.get(i));
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give 0. Otherwise the count is the list size, for example 4
        // for four entries.
        return list != null && list.size() > 0 ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RawAttandenceSubjectBinding binding;

        public ViewHolder(@NonNull RawAttandenceSubjectBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // There is no NO_POSITION check. A tap during a pending removal gives -1,
                        // list.get throws, and the catch below swallows it, so the listener is not
                        // called.
                        int position = getAdapterPosition();
                        Data model = list.get(position);
                        // The listener receives the item and its current adapter position.
                        onItemClicked.onClicked(model, position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
