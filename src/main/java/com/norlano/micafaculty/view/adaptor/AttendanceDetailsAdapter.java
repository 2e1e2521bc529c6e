/*
 * Shows attendance Datum rows in the same dialog row layout as the plain detail list, but every
 * row is tappable. A tap hands the item and its position to an OnItemClicked callback. The list
 * starts as an empty ArrayList and is replaced through setList. The getList method returns the
 * list currently shown, so callers can read the items back.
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
import com.norlano.micafaculty.databinding.RowDialogAttendanceDetailItemBinding;
import com.norlano.micafaculty.model.attendance.Datum;
import com.norlano.micafaculty.utility.bottomsheet.OnItemClicked;

import java.util.ArrayList;
import java.util.List;

public class AttendanceDetailsAdapter extends RecyclerView.Adapter<AttendanceDetailsAdapter.ViewHolder> {

    private Context context;
    /**
     * Starting with an empty list means getList returns a non-null value before setList runs. A
     * later setList(null) is still counted as zero rows by getItemCount.
     */
    private List<Datum> list = new ArrayList<>();
    private OnItemClicked<Datum> onItemClicked;

    public AttendanceDetailsAdapter(Context context, OnItemClicked<Datum> onItemClicked) {
        this.context = context;
        this.onItemClicked = onItemClicked;
    }

    /**
     * Keeps the caller's list reference and redraws every row, rather than applying a per-item
     * change.
     */
    public void setList(List<Datum> list) {
        this.list = list;
        notifyDataSetChanged();
    }
    public List<Datum> getList(){
        return list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RowDialogAttendanceDetailItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_dialog_attendance_detail_item, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
      // Binds the whole item to the layout, which reads its own fields from it.
      Datum model=list.get(i);
        holder.binding.setData(model);

    }

    @Override
    public int getItemCount() {
        return list != null && list.size() > 0 ? list.size() : 0;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        RowDialogAttendanceDetailItemBinding binding;

        public ViewHolder(@NonNull RowDialogAttendanceDetailItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The position is read when the tap happens, so the item matches even
                        // after the list shifts. NO_POSITION (-1) makes list.get throw, and the
                        // catch ignores the tap.
                        int position = getAdapterPosition();
                        Datum model = list.get(position);
                        // This callback takes only the item and its position, with no action code,
                        // unlike the ItemClick-based adapters.
                        onItemClicked.onClicked(model, position);



                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

    }
}
