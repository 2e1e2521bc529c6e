/*
 * Renders assignment rows from timetable Datum items, showing submitted and pending counts as two
 * progress bars measured against the total student count. The list comes in through setList, and
 * onBindViewHolder parses the counts from strings on every bind. Each holder wires two taps. A row
 * tap goes to the ItemClick callback with code 0. A tap on the title opens the item's file as a
 * URL through an ACTION_VIEW intent, started from the adapter's stored Context.
 */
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
import com.norlano.micafaculty.databinding.RowAssginementCurrentBinding;
import com.norlano.micafaculty.model.timetable.Datum;
import com.norlano.micafaculty.utility.interfaces.ItemClick;

import java.util.List;

public class AssignmentAdaptar extends RecyclerView.Adapter<AssignmentAdaptar.ViewHolder> {

    private List<Datum> list;
    private ItemClick<Datum> itemClick;
    private Context context;

    public AssignmentAdaptar(Context context, ItemClick<Datum> itemClick) {
        this.context = context;
        this.itemClick = itemClick;

    }

    public void setList(List<Datum> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<Datum> getList() {
        return list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RowAssginementCurrentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_assginement_current, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        Datum datum = list.get(i);
        // Total and submitted arrive as strings and must be decimal integers. Integer.parseInt
        // throws otherwise, and nothing in this method catches it.
        int totl = Integer.parseInt(datum.getTotalStudent());
        int submitted = Integer.parseInt(datum.getSubmitted());
        // Pending is derived. For example, a total of 30 and 12 submitted gives 18 pending, and
        // with both bars at max 30 their fills add up to the full width.
        int pending = totl - submitted;
        // The layout receives the adapter itself alongside the item, so its binding expressions
        // can call back into this adapter.
        holder.binding.setAdapter(this);
        holder.binding.setData(datum);
        // The max is set before setProgress, which clamps to the current max. Otherwise a recycled
        // holder with a smaller old max could cut off the new progress.
        holder.binding.submittedPb.setMax(totl);
        holder.binding.pendingPb.setMax(totl);
        // The labels read, for example, "Submitted(12)" and "Pending(18)".
        holder.binding.textsubmitted.setText("Submitted" + "(" + datum.getSubmitted() + ")");
        holder.binding.textpending.setText("Pending" + "(" + pending + ")");
        holder.binding.submittedPb.setProgress(submitted);
        holder.binding.pendingPb.setProgress(pending);
    }

    @Override
    public int getItemCount() {
        return list != null && list.size() > 0 ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RowAssginementCurrentBinding binding;

        public ViewHolder(RowAssginementCurrentBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        int position = getAdapterPosition();
                        Datum model = list.get(position);
                        itemClick.onItemClicked(model, 0, position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            this.binding.title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        int position = getAdapterPosition();
                        // Concatenating with "" turns a null file value into the text "null"
                        // instead of throwing at this point.
                        String url = "" + list.get(position).getFile();
                        if (!url.contains("http")) {
                            url = "http://" + url;
                        }
                        Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        // Any failure here, including no activity able to handle the intent, is
                        // caught and only printed, so the tap does nothing visible.
                        context.startActivity(myIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    }


}
