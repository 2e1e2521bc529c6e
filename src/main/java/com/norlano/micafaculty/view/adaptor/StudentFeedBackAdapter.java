/*
 * Lists feedback forms for students. Each row can be tapped as a whole or through its
 * give-feedback button. setList swaps in the data and redraws everything. onBindViewHolder binds
 * the item and the adapter to the row layout. It then uses the item's give-feedback flag to strike
 * through the title and disable the button, or to undo both. Each ViewHolder adds two click
 * listeners that pass the item, a click type (0 for the row, 1 for the button) and the position to
 * the ItemClick callback.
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
import com.norlano.micafaculty.databinding.RowStudentfeedbackItemBinding;
import com.norlano.micafaculty.model.FeedBackModel;
import com.norlano.micafaculty.utility.interfaces.ItemClick;

import java.util.List;

public class StudentFeedBackAdapter extends RecyclerView.Adapter<StudentFeedBackAdapter.ViewHolder> {
    /**
     * Null until setList is called; getItemCount reports zero rows in that case.
     */
    private List<FeedBackModel.Datum> list;
    private Context context;
    private ItemClick<FeedBackModel.Datum> itemClick;

    public StudentFeedBackAdapter(Context context, ItemClick<FeedBackModel.Datum> itemClick) {
        this.context = context;
        this.itemClick = itemClick;
    }

    public void setList(List<FeedBackModel.Datum> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public StudentFeedBackAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowStudentfeedbackItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_studentfeedback_item, parent, false);
        return new StudentFeedBackAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull StudentFeedBackAdapter.ViewHolder holder, int position) {
        FeedBackModel.Datum datum = list.get(position);
        holder.binding.setData(datum);
        // Gives the layout a reference to this adapter so that binding expressions can call it.
        holder.binding.setAdapter(this);

        // A flag of "0" crosses out the title, shows the label from the item instead of the
        // default text, and disables the button.
        if (datum.getGiveFeedback().equalsIgnoreCase("0")) {
            holder.binding.tvFeedbackTitle.setPaintFlags(holder.binding.tvFeedbackTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.binding.tvGivefeedbace.setText(datum.getGive_feedback_label());
            holder.binding.tvGivefeedbace.setEnabled(false);
        } else {
            // Clears the strike-through flag bit on purpose, because a recycled row may still have
            // it from an earlier item with flag "0".
            holder.binding.tvFeedbackTitle.setPaintFlags(holder.binding.tvFeedbackTitle.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            holder.binding.tvGivefeedbace.setText(context.getString(R.string.give_feedback));
            holder.binding.tvGivefeedbace.setEnabled(true);
        }
    }

    @Override
    public int getItemCount() {
        return list != null && list.size() > 0 ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RowStudentfeedbackItemBinding binding;

        public ViewHolder(RowStudentfeedbackItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // If the row is no longer bound, the position is -1, list.get throws, and
                        // the catch only logs it.
                        int pos = getAdapterPosition();
                        FeedBackModel.Datum datum = list.get(pos);
                        // Click type 0 means the whole row was tapped.
                        itemClick.onItemClicked(datum, 0, pos);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Android does not call a disabled view's click listener, so click type 1 comes only
            // from rows whose give-feedback flag is not "0".
            this.binding.tvGivefeedbace.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        int pos = getAdapterPosition();
                        FeedBackModel.Datum datum = list.get(pos);
                        itemClick.onItemClicked(datum, 1, pos);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
