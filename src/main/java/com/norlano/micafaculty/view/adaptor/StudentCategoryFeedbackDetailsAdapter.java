/*
 * Shows feedback categories as a list, and each category row holds its own nested list of
 * questions. setList stores the categories and redraws the list. For each row, onBindViewHolder
 * writes the category name and builds a new StudentFeedbackDetailsAdapter for that category's
 * questions, passing it the category position and the option listener. Call setOnOptionSelected
 * before the rows are bound, because each nested adapter gets the listener when it is created.
 */
package com.norlano.micafaculty.view.adaptor;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.model.feedbackdetail.Category;
import com.norlano.micafaculty.utility.interfaces.OnOptionSelected;

import java.util.List;

public class StudentCategoryFeedbackDetailsAdapter extends RecyclerView.Adapter<StudentCategoryFeedbackDetailsAdapter.ViewHolder> {
    private List<Category> stList;
    private Context mContext;
    private OnOptionSelected onOptionSelected;

    public StudentCategoryFeedbackDetailsAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setOnOptionSelected(OnOptionSelected onOptionSelected) {
        this.onOptionSelected = onOptionSelected;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null root the row's own layout_ attributes are ignored, so the RecyclerView's
        // layout manager sets the row size.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_feedback_category_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Reads stList before the check below. That is safe because rows are bound only when
        // getItemCount is above zero.
        holder.tvName.setText(stList.get(position).getName());

        // A new layout manager and nested adapter are made on every bind, so a recycled row never
        // shows the questions of another category.
        holder.rvCatgryQue.setLayoutManager(new LinearLayoutManager(mContext));
        holder.rvCatgryQue.setHasFixedSize(true);

        if (stList != null && stList.size() > 0) {
            StudentFeedbackDetailsAdapter adapter = new StudentFeedbackDetailsAdapter(position);
            adapter.setOnOptionSelected(onOptionSelected);
            adapter.setList(stList.get(position).getQuestions());
            holder.rvCatgryQue.setAdapter(adapter);
        }
    }


    @Override
    public int getItemCount() {
        return stList != null && stList.size() > 0 ? stList.size() : 0;
    }

    public void setList(List<Category> stList) {
        this.stList = stList;
        this.notifyDataSetChanged();
    }

    /**
     * Returns the same list object given to setList, or null before it is called.
     */
    public List<Category> getSelectedUnitsist() {
        return stList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public RecyclerView rvCatgryQue;

        public ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_categry_nm);
            rvCatgryQue = view.findViewById(R.id.rec_cat_feedback);
        }
    }
}
