/*
 * Shows one card per student attendance record and colours each card by the record's status
 * letter. The caller passes a click callback to the constructor and later hands over the data with
 * setList, which redraws the whole list. onBindViewHolder binds the record to the row layout, then
 * picks a card colour and a round badge from the status, checked without regard to case. Each
 * row's click handler reads the adapter's current list at click time and passes the record and its
 * position to the callback.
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
import com.norlano.micafaculty.databinding.RawStudentAttendanceDetailBinding;
import com.norlano.micafaculty.model.attendance.AttendanceStudentDatum;
import com.norlano.micafaculty.utility.bottomsheet.OnItemClicked;

import java.util.ArrayList;
import java.util.List;

public class StudentAttendanceDetailAdapter extends RecyclerView.Adapter<StudentAttendanceDetailAdapter.ViewHolder> {
    /**
     * Starts as an empty list so that rows can be counted before setList runs; setList may later
     * set it to null, which getItemCount treats as zero rows.
     */
    private List<AttendanceStudentDatum> list = new ArrayList<>();
    private Context context;
    private OnItemClicked<AttendanceStudentDatum> onItemClicked;

    public StudentAttendanceDetailAdapter(Context context, OnItemClicked<AttendanceStudentDatum> onItemClicked) {
        this.context = context;
        this.onItemClicked = onItemClicked;
    }

    /**
     * Keeps the caller's list itself, not a copy, and redraws every row.
     */
    public void setList(List<AttendanceStudentDatum> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public StudentAttendanceDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent so the row takes its layout params, but passes false because
        // RecyclerView attaches the view itself.
        RawStudentAttendanceDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.raw_student_attendance_detail, parent, false);
        return new StudentAttendanceDetailAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull StudentAttendanceDetailAdapter.ViewHolder holder, int position) {
        holder.binding.setData(list.get(position));
        AttendanceStudentDatum datum = list.get(position);

        // getStatus must not be null, since equalsIgnoreCase is called on it. Each branch shows
        // the status as given, so a lower-case "p" is shown as "p" but still gets the green card.
        if (datum.getStatus().equalsIgnoreCase("p")) {
            holder.binding.cardview.setCardBackgroundColor(context.getResources().getColor(R.color.green));
            holder.binding.textStatus.setBackgroundResource(R.drawable.circle_grey);
            holder.binding.textStatus.setText(datum.getStatus());

        } else if (datum.getStatus().equalsIgnoreCase("M")) {
            holder.binding.cardview.setCardBackgroundColor(context.getResources().getColor(R.color.color_m));
            holder.binding.textStatus.setBackgroundResource(R.drawable.circle_m);
            holder.binding.textStatus.setText(datum.getStatus());

        } else if (datum.getStatus().equalsIgnoreCase("E")) {
            holder.binding.cardview.setCardBackgroundColor(context.getResources().getColor(R.color.color_e));
            holder.binding.textStatus.setBackgroundResource(R.drawable.circle_e);
            holder.binding.textStatus.setText(datum.getStatus());

        } else if (datum.getStatus().equalsIgnoreCase("S")) {
            holder.binding.cardview.setCardBackgroundColor(context.getResources().getColor(R.color.color_s));
            holder.binding.textStatus.setBackgroundResource(R.drawable.circle_s);
            holder.binding.textStatus.setText(datum.getStatus());

        } else if (datum.getStatus().equalsIgnoreCase("A")) {
            holder.binding.cardview.setCardBackgroundColor(context.getResources().getColor(R.color.accent));
            holder.binding.textStatus.setBackgroundResource(R.drawable.circle_red);
            holder.binding.textStatus.setText(datum.getStatus());

        } else {
            holder.binding.cardview.setCardBackgroundColor(context.getResources().getColor(R.color.banner2));
            holder.binding.textStatus.setBackgroundResource(R.drawable.circle_grey2);
            holder.binding.textStatus.setText(datum.getStatus());
        }
    }

    @Override
    public int getItemCount() {
        return list != null && list.size() > 0 ? list.size() : 0;
    }

    /**
     * Non-static inner class, so the click listener reads the adapter's list and callback fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RawStudentAttendanceDetailBinding binding;

        public ViewHolder(@NonNull RawStudentAttendanceDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row is
                        // no longer bound. list.get(-1) then throws, and the catch below only logs
                        // the error, so the callback is not called.
                        int pos = getAdapterPosition();
                        AttendanceStudentDatum datum = list.get(pos);
                        onItemClicked.onClicked(datum, pos);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
