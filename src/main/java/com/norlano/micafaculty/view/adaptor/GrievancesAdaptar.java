/*
 * Lists grievance records as data-bound rows and opens the GrievancesDetails screen when a row is
 * tapped. setList replaces the list and redraws every row. The click listener is set once per
 * holder at creation; it reads the item at the holder's current adapter position and copies that
 * item's fields into the launching Intent as string-keyed extras.
 */
package com.norlano.micafaculty.view.adaptor;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.databinding.RowGrievancesItemBinding;
import com.norlano.micafaculty.model.graviences.GravievancesData;
import com.norlano.micafaculty.utility.interfaces.ItemClick;
import com.norlano.micafaculty.view.activity.GrievancesDetails;

import java.util.List;

public class GrievancesAdaptar extends RecyclerView.Adapter<GrievancesAdaptar.ViewHolder> {

    private List<GravievancesData> list;
    private Context context;
    private ItemClick<GravievancesData> itemCLick;


    public GrievancesAdaptar(Context context, ItemClick<GravievancesData> itemCLick) {
        this.context = context;
        this.itemCLick = itemCLick;
    }

    public void setList(List<GravievancesData> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowGrievancesItemBinding rowDashBoardBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_grievances_item, parent, false);
        return new ViewHolder(rowDashBoardBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        GravievancesData data = list.get(position);

        holder.binding.setData(data);


    }

    @Override
    public int getItemCount() {

        // A null or empty list reports zero rows.
        return list != null && list.size() > 0 ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private RowGrievancesItemBinding binding;

        public ViewHolder(RowGrievancesItemBinding rowDashBoardBinding) {
            super(rowDashBoardBinding.getRoot());
            this.binding = rowDashBoardBinding;

            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // A holder that is no longer bound reports NO_POSITION (-1); list.get then
                        // throws, the catch logs it, and the tap opens nothing.
                        int position = getAdapterPosition();
                        GravievancesData data = list.get(position);

                        // The launch goes through the context passed to the constructor, not the
                        // tapped view's own context.
                        Intent i = new Intent(context,GrievancesDetails.class);

                        // These seven keys are the contract with GrievancesDetails, which has to
                        // read each extra under exactly the same name; renaming a key here alone
                        // means the other side finds nothing under the old name.
                        i.putExtra("type",data.getType());
                        i.putExtra("urnno",data.getUrn_no());
                        i.putExtra("desc",data.getDescription());
                        i.putExtra("status",data.getStatus());
                        i.putExtra("comments",data.getComments());
                        i.putExtra("createddt",data.getCreated_at());
                        i.putExtra("file",data.getFile());

                        context.startActivity(i);

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }


    }
}
