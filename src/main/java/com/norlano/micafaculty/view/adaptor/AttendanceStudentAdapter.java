/*
 * Displays attendance Datum rows for a student in a read-only list, reusing the dialog detail row
 * layout and attaching no listeners. Rows come only from setData, which replaces the list and
 * redraws everything. With no list set, the count is zero.
 */
package com.norlano.micafaculty.view.adaptor;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.databinding.RowDialogAttendanceDetailItemBinding;
import com.norlano.micafaculty.model.attendance.Datum;

import java.util.List;

public class AttendanceStudentAdapter extends RecyclerView.Adapter<AttendanceStudentAdapter.ViewHolder> {
    private Context context;
    private List<Datum> list;

    public AttendanceStudentAdapter(Context context) {
        this.context = context;
    }

    /**
     * Holds the given list reference as-is, so edits made to it later stay hidden until this is
     * called again or the adapter is notified.
     */
    public void setData(List<Datum> model) {
        list = model;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RowDialogAttendanceDetailItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_dialog_attendance_detail_item, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int i) {
        // Only called for positions below getItemCount, so the list cannot be null here.
        Datum model = list.get(i);
        holder.binding.setData(model);
    }

    @Override
    public int getItemCount() {
        // Treats null and empty lists alike and reports zero rows for both.
        return list != null && list.size() > 0 ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RowDialogAttendanceDetailItemBinding binding;

        /**
         * The holder stores the binding and nothing else, because rows in this list ignore taps.
         */
        public ViewHolder(@NonNull RowDialogAttendanceDetailItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

    }
}
