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
import com.norlano.micafaculty.databinding.RowMessageItemBinding;
import com.norlano.micafaculty.model.MessageModel;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.dialogs.ReadmoreDialog;
import com.norlano.micafaculty.utility.interfaces.ItemClick;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of lost or found items. While a page loads, a blank MessageData sits at the end of
 * the list and is drawn with the progress layout instead of a row.
 */
public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<MessageModel.MessageData> list;
    private ItemClick<MessageModel.MessageData> itemClick;

    private static final int ITEM = 0;
    private static final int LOADING = 1;

    private boolean isLoadingAdded = false;

    public MessageAdapter(Context context, ItemClick<MessageModel.MessageData> itemClick) {
        this.context = context;
        this.itemClick = itemClick;
        list = new ArrayList<>();
    }

    public void setList(List<MessageModel.MessageData> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == LOADING) {
            return new LoadingVH(inflater.inflate(R.layout.item_progress, parent, false));
        }
        RowMessageItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_message_item, parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ITEM) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.binding.setData(list.get(position));
            itemHolder.binding.setAdapter(this);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return (position == list.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /** Shows the item's photo in the device's viewer; an item without a photo has nothing to show. */
    public void openImage(View view, MessageModel.MessageData data) {
        if (Utils.isValidString(data.getImage())) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getImage())));
        }
    }

    /** Shows the whole description under the object's name. */
    public void openReadmore(View view, MessageModel.MessageData data) {
        new ReadmoreDialog(context, data.getObjectName(), data.getDescription(), null);
    }

    /** Opens the dialler with the contact number. */
    public void openPhone(View view, MessageModel.MessageData data) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.getContactNumber())));
    }

    public void add(MessageModel.MessageData item) {
        list.add(item);
        notifyItemInserted(list.size() - 1);
    }

    public void addAll(List<MessageModel.MessageData> items) {
        for (MessageModel.MessageData item : items) {
            add(item);
        }
    }

    public void clear() {
        isLoadingAdded = false;
        list.clear();
        notifyDataSetChanged();
    }

    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new MessageModel.MessageData());
    }

    public void removeLoadingFooter() {
        isLoadingAdded = false;
        int position = list.size() - 1;
        if (position >= 0) {
            list.remove(position);
            notifyItemRemoved(position);
        }
    }

    protected class LoadingVH extends RecyclerView.ViewHolder {
        public LoadingVH(View itemView) {
            super(itemView);
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        RowMessageItemBinding binding;

        public ItemViewHolder(RowMessageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
