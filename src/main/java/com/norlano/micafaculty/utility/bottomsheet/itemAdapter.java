/*
 * Binds a list of BottomSheetModel to rows from raw_bottomsheet_item and shows each item's title.
 * A tap on a row's container becomes an ItemClick callback carrying the item, a view id of 0 and
 * its position. The adapter holds the list reference it is given, and setData swaps that reference
 * and redraws every row. A null or empty list produces no rows.
 */
package com.norlano.micafaculty.utility.bottomsheet;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.utility.interfaces.ItemClick;

import java.util.List;

public class itemAdapter extends RecyclerView.Adapter<itemAdapter.MyViewHolder> {
    private List<BottomSheetModel> list;
    private ItemClick<BottomSheetModel> itemClick;

    public itemAdapter(List<BottomSheetModel> list, ItemClick<BottomSheetModel> itemClick) {
        this.list = list;
        this.itemClick = itemClick;
    }

    /**
     * notifyDataSetChanged rebinds every visible row, since no per-item change is worked out.
     */
    public void setData(List<BottomSheetModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public itemAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_bottomsheet_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int pos) {
        // pos is supplied by RecyclerView and always lies between 0 and getItemCount() minus 1, so
        // get cannot go out of range.
        final BottomSheetModel item = list.get(pos);
        holder.item.setText(item.getTitle());
        // A new listener is set on every bind, so a recycled row reports its current item rather
        // than the one it showed before.
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.onItemClicked(item, 0, pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        // For example, a null list gives 0, an empty list gives 0 and a list of three gives 3.
        return (list != null && list.size() > 0) ? list.size() : 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView item;
        public RelativeLayout linearLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.tv_bootom_item);
            linearLayout = itemView.findViewById(R.id.lin_bottomsheet_item);
        }
    }
}
