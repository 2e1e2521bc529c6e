/*
 * Draws a horizontal strip of day labels in which exactly one index, selectedPos, is highlighted.
 * The selection starts at today's index and moves to whatever is tapped. Each bind recomputes the
 * selected state and colours for its row, and any change to the selection redraws the whole strip.
 * The listener learns of a tap only after the highlight has moved.
 */
package com.norlano.micafaculty.view.adaptor;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.databinding.ViewDaysBinding;
import com.norlano.micafaculty.utility.interfaces.ItemClick;

import java.util.Calendar;
import java.util.List;

/**
 * The mess menu's day strip. One day is selected (today at first); a tap selects that day and
 * reports its position as both position arguments.
 */
public class DaysAdapter extends RecyclerView.Adapter<DaysAdapter.ViewHolder> {

    private Context context;
    private List<String> list;
    private ItemClick<String> itemClick;
    /**
     * An index into the list, not a day value. If it falls outside the list, no row is
     * highlighted.
     */
    private int selectedPos;

    public DaysAdapter(Context context, ItemClick<String> itemClick) {
        this.context = context;
        this.itemClick = itemClick;
        // Today's index only lines up with the right label when the list passed to setList begins
        // with Sunday.
        this.selectedPos = getCurrentDay();
    }

    public void setList(List<String> days) {
        this.list = days;
        notifyDataSetChanged();
    }

    /**
     * Today's index in a Sunday-first week: Sunday is 0, Saturday 6.
     */
    public int getCurrentDay() {
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives 0 to
        // 6. For example, Tuesday is 3, giving 2.
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
    }

    /**
     * Marks the day at selectedPos as selected and redraws the strip.
     */
    public void setData(int selectedPos) {
        // No range check is made; the value is only compared with positions when rows are bound.
        this.selectedPos = selectedPos;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDaysBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.view_days, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The row layout also receives the adapter.
        holder.binding.setData(this);
        holder.binding.tvTxtDaysTitle.setText(list.get(position));
        // The state and both colours are set on every bind, in either branch, so a recycled view
        // never keeps an old highlight.
        boolean selected = position == selectedPos;
        holder.binding.tvTxtDaysTitle.setSelected(selected);
        holder.binding.tvTxtDaysTitle.setBackgroundColor(ContextCompat.getColor(context,
                selected ? R.color.colorPrimary : R.color.white));
        holder.binding.tvTxtDaysTitle.setTextColor(ContextCompat.getColor(context,
                selected ? R.color.white : R.color.textPrimary));
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ViewDaysBinding binding;

        public ViewHolder(final ViewDaysBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        // The highlight is moved before the listener runs. For example, tapping
                        // the fourth day sets selectedPos to 3, then calls
                        // onItemClicked(list.get(3), 3, 3).
                        setData(position);
                        itemClick.onItemClicked(list.get(position), position, position);
                    }
                }
            });
        }
    }
}
