/*
 * Lists manual entries as data-bound rows, each able to open a link in an outside viewer and to
 * report a tap through ItemClick. The adapter passes itself into every row binding so the layout
 * can call onLinkClick. A tap on the row itself goes instead to the callback, with the item at the
 * holder's current position.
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
import com.norlano.micafaculty.databinding.RowManualsBinding;
import com.norlano.micafaculty.model.manualmodel.Datum;
import com.norlano.micafaculty.utility.interfaces.ItemClick;

import java.util.ArrayList;
import java.util.List;

public class ManualAdapter extends RecyclerView.Adapter<ManualAdapter.ViewHolder> {

    private List<Datum> list;
    private Context context;
    private ItemClick<Datum> itemCLick;


    public ManualAdapter(Context context, ItemClick<Datum> itemCLick) {
        this.context = context;
        // Starts with an empty list, so the adapter shows zero rows until setList is called.
        this.list = new ArrayList<>();
        this.itemCLick = itemCLick;
    }

    public void setList(List<Datum> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowManualsBinding rowDashBoardBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_manuals, parent, false);
        return new ViewHolder(rowDashBoardBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        Datum data = list.get(position);

        holder.binding.setData(data);
        // Passing the adapter in lets the row layout's binding expressions call onLinkClick.
        holder.binding.setAdapter(this);

    }

    @Override
    public int getItemCount() {
        return list != null && list.size() > 0 ? list.size() : 0;
    }

    public void onLinkClick(View view, String link) {
        try {
            if (!link.contains("http"))
                link = "http://" + link;

            // An ACTION_VIEW intent leaves the choice of app to the system; a null link, or no app
            // able to handle it, throws, and the catch only logs it.
            Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link.toString()));
            context.startActivity(myIntent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RowManualsBinding binding;

        public ViewHolder(@NonNull RowManualsBinding rowDashBoardBinding) {
            super(rowDashBoardBinding.getRoot());
            this.binding = rowDashBoardBinding;

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // A holder that is no longer bound reports NO_POSITION (-1); list.get then
                        // throws and is caught, so no callback is made.
                        int position = getAdapterPosition();
                        Datum data = list.get(position);
                        itemCLick.onItemClicked(data, 0, position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


        }


    }
}
