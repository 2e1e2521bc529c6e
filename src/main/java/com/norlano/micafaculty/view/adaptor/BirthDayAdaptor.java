/*
 * Binds birthday rows from a list that is set, and later replaced, through setList. A tap on a row
 * passes that row's Birthday to an ItemClick listener. Taps on rows whose position is no longer
 * known are ignored.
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
import com.norlano.micafaculty.databinding.RowBirthdayItemBinding;
import com.norlano.micafaculty.model.dashboard.Birthday;
import com.norlano.micafaculty.utility.interfaces.ItemClick;

import java.util.List;

/**
 * Lists the people whose birthday is today on the dashboard.
 */
public class BirthDayAdaptor extends RecyclerView.Adapter<BirthDayAdaptor.ViewHolder> {

    private Context context;
    /**
     * Null until setList. The rows come straight from this list at bind time.
     */
    private List<Birthday> list;
    private ItemClick<Birthday> itemClick;

    public BirthDayAdaptor(Context context, ItemClick<Birthday> itemClick) {
        this.context = context;
        this.itemClick = itemClick;
    }

    public void setList(List<Birthday> list) {
        // The caller's list is kept as is, and every row is refreshed.
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowBirthdayItemBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.row_birthday_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // All fields shown come from the Birthday through the row layout's data binding.
        holder.binding.setData(list.get(position));
    }

    @Override
    public int getItemCount() {
        // No list means no rows.
        return list != null ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RowBirthdayItemBinding binding;

        public ViewHolder(final RowBirthdayItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    // Skips taps on a row that is being removed or has not yet been laid out.
                    if (position != RecyclerView.NO_POSITION) {
                        // Unlike the assignment adapter, this one passes the position as the
                        // second argument and 0 as the third.
                        itemClick.onItemClicked(list.get(position), position, 0);
                    }
                }
            });
        }
    }
}
