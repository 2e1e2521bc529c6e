/*
 * Shows gallery entries as data-bound rows and reports a tap on a row to the caller through the
 * ItemClick callback. setList replaces the list and redraws everything. Each holder installs its
 * click listener once, when it is created, and looks up the tapped item by the holder's current
 * adapter position, not by the position it was first bound at.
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
import com.norlano.micafaculty.databinding.RowGalleryBinding;
import com.norlano.micafaculty.model.GalleryData;
import com.norlano.micafaculty.utility.interfaces.ItemClick;

import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {

    private List<GalleryData> list;
    private Context context;
    private ItemClick<GalleryData> itemClick;


    public GalleryAdapter(Context context, ItemClick<GalleryData> itemClick) {
        this.context = context;
        this.list = list;
        this.itemClick = itemClick;
    }

    public void setList(List<GalleryData> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowGalleryBinding rowDashBoardBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_gallery, parent, false);
        return new ViewHolder(rowDashBoardBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        GalleryData data = list.get(position);
        // Binding only passes the item to the row layout's data variable.
        holder.binding.setData(data);
    }

    @Override
    public int getItemCount() {
        // A null or empty list reports zero rows.
        return list != null && list.size() > 0 ? list.size() : 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        RowGalleryBinding binding;

        public ViewHolder(@NonNull RowGalleryBinding rowDashBoardBinding) {
            super(rowDashBoardBinding.getRoot());
            this.binding = rowDashBoardBinding;

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // If the holder is no longer bound, getAdapterPosition returns NO_POSITION
                        // (-1), so list.get throws; the catch only logs it and the tap is dropped.
                        int position = getAdapterPosition();
                        GalleryData data = list.get(position);
                        // The second argument is always 0 here; the callback gets the item and its
                        // adapter position.
                        itemClick.onItemClicked(data, 0, position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

    }
}
