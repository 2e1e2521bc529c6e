package com.norlano.micafaculty.view.adaptor;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.databinding.RowFeedbackItemBinding;
import com.norlano.micafaculty.model.FeedBackModel;
import com.norlano.micafaculty.utility.interfaces.ItemClick;

import java.util.List;

/**
 * Lists feedback forms for faculty. A tap on the row and a tap on the delete icon go to one
 * callback, which tells them apart by the second argument: 0 opens the report, 1 deletes.
 */
public class FeedBackAdapter extends RecyclerView.Adapter<FeedBackAdapter.ViewHolder> {
    private List<FeedBackModel.Datum> list;
    private Context context;
    private ItemClick<FeedBackModel.Datum> itemClick;

    public FeedBackAdapter(Context context, ItemClick<FeedBackModel.Datum> itemClick) {
        this.context = context;
        this.itemClick = itemClick;
    }

    public void setList(List<FeedBackModel.Datum> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FeedBackAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowFeedbackItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_feedback_item, parent, false);
        return new FeedBackAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FeedBackAdapter.ViewHolder holder, int position) {
        holder.binding.setData(list.get(position));
        holder.binding.setAdapter(this);
    }

    @Override
    public int getItemCount() {
        return list != null && list.size() > 0 ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RowFeedbackItemBinding binding;

        public ViewHolder(RowFeedbackItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        int pos = getAdapterPosition();
                        // Action 0 means the row itself was tapped.
                        itemClick.onItemClicked(list.get(pos), 0, pos);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            this.binding.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        int pos = getAdapterPosition();
                        // Action 1 means the delete icon was tapped.
                        itemClick.onItemClicked(list.get(pos), 1, pos);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
