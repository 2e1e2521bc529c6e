/*
 * Shows a list of assignment rows through data binding, and sends each tap on a row to the
 * ItemClick it was created with. The list is replaced wholesale through setList, and each bind
 * reads the current list. Until setList is called, the adapter shows no rows.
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
import com.norlano.micafaculty.databinding.RowAssginmentStudentBinding;
import com.norlano.micafaculty.model.studentaassginment.Data;
import com.norlano.micafaculty.utility.interfaces.ItemClick;

import java.util.List;

/**
 * Lists a student's assignments. A row tap reports action 0 with the row's item.
 */
public class AssginmentStudentAdapter extends RecyclerView.Adapter<AssginmentStudentAdapter.ViewHolder> {

    private List<Data> list;
    private ItemClick<Data> itemClick;

    public AssginmentStudentAdapter(Context context, ItemClick<Data> itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Keeps the caller's list as is, without copying it, and redraws all rows. Passing null
     * empties the view.
     */
    public void setList(List<Data> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RowAssginmentStudentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_assginment_student, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        // The row layout also gets the adapter itself, besides its item.
        holder.binding.setAdapter(this);
        holder.binding.setData(list.get(i));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list != null ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RowAssginmentStudentBinding binding;

        public ViewHolder(RowAssginmentStudentBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION comes back when a row is tapped while its removal is still
                    // pending, and such a tap is ignored.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        // The item comes first, then action 0, then the row position.
                        itemClick.onItemClicked(list.get(position), 0, position);
                    }
                }
            });
        }
    }
}
