/*
 * Shows per-subject attendance Data rows for a student. Each row has a progress bar of present
 * count against total classes and a whole-number percentage label. The list starts empty and is
 * replaced through setList. A tap on a row passes the item and its current position to the
 * OnItemClicked callback.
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
import com.norlano.micafaculty.databinding.RawStudentAttandenceSubjectBinding;
import com.norlano.micafaculty.model.attendance.Data;
import com.norlano.micafaculty.utility.bottomsheet.OnItemClicked;

import java.util.ArrayList;
import java.util.List;

public class AttendanceStudentSubjectAdapter extends RecyclerView.Adapter<AttendanceStudentSubjectAdapter.ViewHolder> {
    private Context context;
    private List<Data> list=new ArrayList<>();
    private OnItemClicked<Data> onItemClicked;

    public AttendanceStudentSubjectAdapter(Context context, OnItemClicked<Data> onItemClicked) {
        this.context = context;
        this.onItemClicked = onItemClicked;
    }

    public void setList(List<Data> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RawStudentAttandenceSubjectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.raw_student_attandence_subject, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {

        // The layout gets the item first, and the lines after it set the fields that the binding
        // does not handle.
        holder.binding.setData(list.get(i));
        Data data=list.get(i);
        // The present count and total are parsed from strings on every bind. Values that are not
        // integers throw out of onBindViewHolder, because nothing here catches them.
        int per1=Integer.parseInt(data.getPresent_count());
          String per=String.valueOf( data.getPresent_percentage());
        // Keeps the text before the first dot, which truncates rather than rounds. For example,
        // 83.33 gives the label "(83%) ", and 66.67 shows 66.
        per=per.substring(0,per.indexOf("."));
        // The max is set before the progress, so the value is not clamped against a recycled row's
        // old max. With a total of 30 and 25 present, the bar fills 25/30.
        holder.binding.presentPb.setMax(Integer.parseInt(data.getTotal()));
        holder.binding.presentPb.setProgress(per1);
        holder.binding.textPer.setText("("+per+"%) ");
    }

    @Override
    public int getItemCount() {
        return list != null && list.size() > 0 ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RawStudentAttandenceSubjectBinding binding;

        public ViewHolder(@NonNull RawStudentAttandenceSubjectBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The position is taken at tap time. An unbound holder returns -1,
                        // list.get throws, and the catch swallows it, so nothing is reported.
                        int position = getAdapterPosition();
                        Data model = list.get(position);
                        onItemClicked.onClicked(model, position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
