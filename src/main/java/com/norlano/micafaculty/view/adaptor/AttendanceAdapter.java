/*
 * Lists attendance Datum rows through data binding. The subject label shows an eye icon at its
 * right only when SharedPreferenceManager reports that the current user is not a student. The list
 * is supplied through setList and counts as empty until then. A tap on any row sends the item at
 * its current adapter position to the ItemClick callback with action code 0.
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
import com.norlano.micafaculty.databinding.RowAttendanceItemBinding;
import com.norlano.micafaculty.model.attendance.Datum;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.utility.interfaces.ItemClick;

import java.util.List;

public class AttendanceAdapter extends RecyclerView.Adapter<AttendanceAdapter.ViewHolder> {
    private Context context;
    private List<Datum> list;
    private ItemClick<Datum> itemClick;
    public boolean isStudent=false;

    public AttendanceAdapter(Context context, ItemClick<Datum> itemClick) {
        this.context = context;
        this.itemClick = itemClick;
    }

    public void setList(List<Datum> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RowAttendanceItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_attendance_item, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        Datum model = list.get(i);
        viewHolder.binding.setModel(model);
        // If reading the stored role fails, the row keeps whatever drawables it already had, and
        // the error is only printed.
        try {

            // The role is checked on every bind, so a change in the stored preference shows up as
            // rows rebind. The student branch clears all four slots with 0, because a recycled
            // holder may still carry the icon.
            if (SharedPreferenceManager.isStudent()) {
                viewHolder.binding.tvAttendanceSubject.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else {
                // The arguments are the left, top, right and bottom drawables, so the icon sits
                // only at the right end of the label.
                viewHolder.binding.tvAttendanceSubject.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_eyes_grey, 0);
            }
        } catch (
                Exception e)

        {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list != null && list.size() > 0 ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RowAttendanceItemBinding binding;

        public ViewHolder(RowAttendanceItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The position is looked up at tap time. NO_POSITION (-1) from an unbound
                        // holder makes list.get throw into the catch, so the tap is ignored.
                        int position = getAdapterPosition();
                        Datum model = list.get(position);
                        itemClick.onItemClicked(model, 0, position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
