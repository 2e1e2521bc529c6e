package com.norlano.micafaculty.view.adaptor;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.databinding.RowMessItemBinding;
import com.norlano.micafaculty.databinding.RowMessMenuBinding;
import com.norlano.micafaculty.model.MenuItems;
import com.norlano.micafaculty.model.NewMessMenuModel;
import com.norlano.micafaculty.utility.interfaces.ItemClick;

import java.util.List;

/**
 * One row per day of the mess menu: the day's name with one meal row per menu item below it.
 */
public class MessMenuAdapter extends RecyclerView.Adapter<MessMenuAdapter.ViewHolder> {

    private Context context;
    private List<NewMessMenuModel> list;
    private ItemClick<NewMessMenuModel> itemClick;

    public MessMenuAdapter(Context context, ItemClick<NewMessMenuModel> itemClick) {
        this.context = context;
        this.itemClick = itemClick;
    }

    public void setList(List<NewMessMenuModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowMessMenuBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.row_mess_menu, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NewMessMenuModel menuModel = list.get(position);
        holder.binding.setData(menuModel);
        // The meal rows are rebuilt for each bind, so a recycled row shows only this day's meals.
        holder.binding.linItems.removeAllViews();
        if (menuModel.getItemsList() != null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            for (MenuItems items : menuModel.getItemsList()) {
                RowMessItemBinding itemBinding = DataBindingUtil.inflate(inflater,
                        R.layout.row_mess_item, holder.binding.linItems, true);
                itemBinding.setData(items);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RowMessMenuBinding binding;

        public ViewHolder(final RowMessMenuBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
