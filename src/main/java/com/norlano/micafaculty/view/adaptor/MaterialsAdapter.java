package com.norlano.micafaculty.view.adaptor;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.databinding.RowMaterialsItemBinding;
import com.norlano.micafaculty.model.MaterialsModel;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.utility.interfaces.ItemClick;

import java.util.List;

/**
 * Lists materials. A row tap opens its link; the edit and delete icons, shown to faculty only,
 * report action 2 and 1 through ItemClick.
 */
public class MaterialsAdapter extends RecyclerView.Adapter<MaterialsAdapter.ViewHolder> {

    private List<MaterialsModel.Datum> list;
    private ItemClick<MaterialsModel.Datum> itemClick;
    private Context context;

    public MaterialsAdapter(Context context, ItemClick<MaterialsModel.Datum> itemClick) {
        this.context = context;
        this.itemClick = itemClick;
    }

    public void setList(List<MaterialsModel.Datum> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RowMaterialsItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_materials_item, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        holder.binding.setAdapter(this);
        holder.binding.setData(list.get(i));
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Opens the link in a viewer, with "http://" put in front when it has no scheme.
     */
    public void onLinkClick(View view, String link) {
        try {
            if (!link.contains("http"))
                link = "http://" + link;
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RowMaterialsItemBinding binding;

        public ViewHolder(RowMaterialsItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            int actions = SharedPreferenceManager.isStudent() ? View.GONE : View.VISIBLE;
            binding.imgEdit.setVisibility(actions);
            binding.imgDelete.setVisibility(actions);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    onLinkClick(v, "" + list.get(position).getMaterialUrl());
                }
            });
            binding.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    itemClick.onItemClicked(list.get(position), 1, position);
                }
            });
            binding.imgEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    itemClick.onItemClicked(list.get(position), 2, position);
                }
            });
        }
    }
}
