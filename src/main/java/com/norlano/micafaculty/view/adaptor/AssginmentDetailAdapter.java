/*
 * Shows StudentDatum rows in a RecyclerView through data binding, switching each row between an
 * add icon and a marks label depending on the item's submitted flag. The list is unset at first
 * and is supplied through setList, which swaps the reference and redraws every row. Each
 * ViewHolder installs its click listeners once, when it is created. Both listeners read the row's
 * position at click time and pass the matching item to the ItemClick callback, using action code 1
 * for the add icon and 0 for the whole row.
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
import com.norlano.micafaculty.databinding.RowAssDetailsitemsBinding;
import com.norlano.micafaculty.model.studentaassginment.StudentDatum;
import com.norlano.micafaculty.utility.interfaces.ItemClick;

import java.util.List;

public class AssginmentDetailAdapter extends RecyclerView.Adapter<AssginmentDetailAdapter.ViewHolder> {

    private Context context;
    private List<StudentDatum> list;
    private ItemClick<StudentDatum> itemClick;

    public AssginmentDetailAdapter(Context context, ItemClick<StudentDatum> itemClick) {
        this.context = context;
        this.list = list;
        this.itemClick = itemClick;
    }

    /**
     * Keeps the caller's list instance rather than a copy, so later changes to that list only
     * appear after another setList call or a notify.
     */
    public void setList(List<StudentDatum> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RowAssDetailsitemsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_ass_detailsitems, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        StudentDatum studentDatum = list.get(i);
        holder.binding.setData(studentDatum);
        // The case-insensitive match is against "1" only. Any other value, such as "0", hides the
        // add icon and shows the marks text instead.
        if (studentDatum.getSubmitted().equalsIgnoreCase("1")) {
            // Both branches set both views because holders are recycled, and a row can still carry
            // the visibility state from an earlier item.
            holder.binding.ivAdd.setVisibility(View.VISIBLE);
            holder.binding.textMarks.setVisibility(View.GONE);
        } else {
            holder.binding.ivAdd.setVisibility(View.GONE);
            holder.binding.textMarks.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the RecyclerView can lay out safely before setList is
        // first called.
        return list != null && list.size() > 0 ? list.size() : 0;
    }

    public List<StudentDatum> getList() {
        return list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RowAssDetailsitemsBinding binding;

        public ViewHolder(@NonNull RowAssDetailsitemsBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            binding.ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The position is read at click time, not captured at bind, so the tap
                        // still matches the right item after rows shift. An unbound holder reports
                        // NO_POSITION (-1), so list.get throws, and the catch drops the tap.
                        int position = getAdapterPosition();
                        StudentDatum model = list.get(position);
                        // Action code 1 lets the shared callback tell an add-icon tap apart from a
                        // row tap, which uses code 0.
                        itemClick.onItemClicked(model, 1, position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        int position = getAdapterPosition();
                        StudentDatum model = list.get(position);
                        itemClick.onItemClicked(model, 0, position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
