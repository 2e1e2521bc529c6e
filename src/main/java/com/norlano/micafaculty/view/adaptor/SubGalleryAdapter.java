/*
 * Shows gallery items as image tiles through data binding and Glide. Video items load their
 * thumbnail and show the imgVideo overlay. Other items load the item address, with a placeholder
 * and an error image. A tap passes the whole list and the tapped position to ItemClick, with 0 as
 * the second argument.
 */
package com.norlano.micafaculty.view.adaptor;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norlano.micafaculty.R;
import com.norlano.micafaculty.databinding.RowSubGalleryBinding;
import com.norlano.micafaculty.model.SubGalleryData;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.interfaces.ItemClick;

import java.util.List;

public class SubGalleryAdapter extends RecyclerView.Adapter<SubGalleryAdapter.ViewHolder> {

    private Context context;
    private List<SubGalleryData> list;
    private ItemClick<List<SubGalleryData>> itemClick;


    public SubGalleryAdapter(Context context, ItemClick<List<SubGalleryData>> itemClick) {
        this.context = context;
        this.itemClick = itemClick;
    }

    public void setList(List<SubGalleryData> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SubGalleryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowSubGalleryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_sub_gallery, parent, false);
        return new ViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SubGalleryData data = list.get(position);
        holder.binding.setData(data);
        // The type check ignores case, so "VIDEO" also counts as a video.
        if (data.getType().equalsIgnoreCase("video")) {
            if (Utils.isValidString(data.getThumbnail()))
                Glide.with(context).load(data.getThumbnail()).into(holder.binding.imgGallery);
            else Glide.with(context).clear(holder.binding.imgGallery);
            holder.binding.imgVideo.setVisibility(View.VISIBLE);
        } else {
            if (Utils.isValidString(data.getItem()))
                Glide.with(context)
                        .load(data.getItem())
                        .apply(RequestOptions.placeholderOf(R.drawable.ic_image).error(R.drawable.ic_image))
                        .into(holder.binding.imgGallery);
            else Glide.with(context).load(R.drawable.ic_user).into(holder.binding.imgGallery);
            holder.binding.imgVideo.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {

        return list != null && list.size() > 0 ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RowSubGalleryBinding binding;

        public ViewHolder(@NonNull RowSubGalleryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The position may be RecyclerView.NO_POSITION (-1) while the holder is
                        // being removed. It is passed on as it is.
                        int position = getAdapterPosition();
                        itemClick.onItemClicked(list, 0, position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }
    }
}
