/*
 * Shows events in a RecyclerView that grows page by page. A caller appends each page with addAll
 * and brackets the load with addLoadingFooter and removeLoadingFooter, and clear starts the list
 * over. The isLoadingAdded flag is the only link between the placeholder entry and
 * getItemViewType, so the footer must be removed before the next page is added.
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
import com.norlano.micafaculty.databinding.RowEventsItemBinding;
import com.norlano.micafaculty.model.eventsmodel.Datum;
import com.norlano.micafaculty.utility.interfaces.ItemClick;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged event list. While a page loads, a placeholder Datum sits at the end of the list and is
 * drawn with the progress layout instead of a row.
 */
public class EventAdaptar extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Datum> list;
    private ItemClick<Datum> itemClick;

    private static final int ITEM = 0;
    private static final int LOADING = 1;

    /**
     * True exactly while the last list entry is the placeholder; getItemViewType and
     * removeLoadingFooter both depend on it.
     */
    private boolean isLoadingAdded = false;

    public EventAdaptar(Context context, ItemClick<Datum> itemClick) {
        this.context = context;
        this.itemClick = itemClick;
        list = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == LOADING) {
            return new LoadingVH(inflater.inflate(R.layout.item_progress, parent, false));
        }
        RowEventsItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_events_item, parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A LoadingVH has no binding, so only item rows receive their Datum.
        if (getItemViewType(position) == ITEM) {
            ((ItemViewHolder) holder).binding.setData(list.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 11 entries and the flag on, position 10 is LOADING and positions 0 to 9 are ITEM;
        // with the flag off, every position is ITEM.
        return (position == list.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    @Override
    public int getItemCount() {
        return list != null && list.size() > 0 ? list.size() : 0;
    }

    protected class ItemViewHolder extends RecyclerView.ViewHolder {
        RowEventsItemBinding binding;

        public ItemViewHolder(final RowEventsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns NO_POSITION (-1) during a layout change, so
                    // list.get throws there and the catch drops the tap.
                    try {
                        // The fragments open the details only when the second argument is 1.
                        int position = getAdapterPosition();
                        itemClick.onItemClicked(list.get(position), 1, position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    public void add(Datum r) {
        list.add(r);
        // Notifying only the new index lets the list animate the appended row; addAll triggers
        // this once per item.
        notifyItemInserted(list.size() - 1);
    }

    public void addAll(List<Datum> moveResults) {
        for (Datum result : moveResults) {
            add(result);
        }
    }

    public void clear() {
        // The flag is reset first, so a later removeLoadingFooter on the fresh list does not drop
        // a real row.
        isLoadingAdded = false;
        list.clear();
        notifyDataSetChanged();
    }

    public void addLoadingFooter() {
        isLoadingAdded = true;
        // This empty Datum is never bound, because its position reports LOADING.
        add(new Datum());
    }

    /**
     * Removes the footer if one is shown: after a failed page the list ends with a real row.
     */
    public void removeLoadingFooter() {
        if (isLoadingAdded) {
            isLoadingAdded = false;
            // The footer sits at the end as long as nothing was added after addLoadingFooter.
            int position = list.size() - 1;
            list.remove(position);
            notifyItemRemoved(position);
        }
    }

    protected class LoadingVH extends RecyclerView.ViewHolder {
        public LoadingVH(View itemView) {
            super(itemView);
        }
    }

}
