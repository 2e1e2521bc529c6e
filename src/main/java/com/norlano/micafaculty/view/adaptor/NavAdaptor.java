package com.norlano.micafaculty.view.adaptor;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.databinding.RowNavItemBinding;
import com.norlano.micafaculty.model.NavItemModel;
import com.norlano.micafaculty.utility.interfaces.ItemClick;

import java.util.List;

/**
 * Drawer entries. The row binding sets only the texts and which group shows, so the icons are set
 * here. A tap reports the entry; the caller switches on its id.
 */
public class NavAdaptor extends RecyclerView.Adapter<NavAdaptor.ViewHolder> {

    private Activity context;
    private List<NavItemModel> list;
    private ItemClick<NavItemModel> itemClick;

    public NavAdaptor(Activity context, ItemClick<NavItemModel> itemClick) {
        this.context = context;
        this.itemClick = itemClick;
    }

    public void setList(List<NavItemModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowNavItemBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.row_nav_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NavItemModel item = list.get(position);
        holder.binding.setData(item);
        holder.binding.imgNavIcon.setImageResource(item.getIcon());
        holder.binding.imgNavIcon1.setImageResource(item.getIcon());
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RowNavItemBinding binding;

        public ViewHolder(final RowNavItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        itemClick.onItemClicked(list.get(position), position, 0);
                    }
                }
            });
        }
    }
}
