/*
 * Shows news items in a paged RecyclerView, with a progress footer that can be added while the
 * next page loads. The footer is an empty Datum at the end of the list; while isLoadingAdded is
 * set, getItemViewType gives that last position the progress layout instead of a data row. Paging
 * callers add the footer, then remove it, then add the next page, in that order. If addAll ran
 * while the footer was present, the placeholder would sit mid-list and be bound as an ordinary
 * row. A tap picks a screen from the item's type and the user's role, and before that screen
 * opens, ReadNewsService is started with the item's news id.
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
import com.norlano.micafaculty.databinding.RowWhatsNewItemBinding;
import com.norlano.micafaculty.model.whatsnew.Datum;
import com.norlano.micafaculty.utility.Constants;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.interfaces.ItemClick;
import com.norlano.micafaculty.view.activity.Assignments;
import com.norlano.micafaculty.view.activity.EventDetails;
import com.norlano.micafaculty.view.activity.FeedBack;
import com.norlano.micafaculty.view.activity.Grievances;
import com.norlano.micafaculty.view.activity.Lost_And_FoundActivity;
import com.norlano.micafaculty.view.activity.Materials;
import com.norlano.micafaculty.view.activity.ReadNewsService;
import com.norlano.micafaculty.view.activity.students.FeedbackStudent;
import com.norlano.micafaculty.view.activity.students.StudentAssginmentDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class WhatsNewAdaptor extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to load icon drawables and to start the service and activities when a row is tapped.
     */
    private Context context;
    private List<Datum> list;
    private ItemClick<Datum> itemClick;

    /**
     * View types returned by getItemViewType: ITEM for data rows and LOADING for the footer.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;

    /**
     * True only while the last list element is the placeholder added by addLoadingFooter.
     */
    private boolean isLoadingAdded = false;

    public WhatsNewAdaptor(Context context, ItemClick<Datum> itemClick) {
        this.context = context;
        this.itemClick = itemClick;
        // Starts with an empty list so add and addLoadingFooter work before setList is ever
        // called.
        list = new ArrayList<>();
    }

    /**
     * Returns the adapter's own list, so changes made through it bypass the notify calls.
     */
    public List<Datum> getList() {
        return list;
    }

    public void setList(List<Datum> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType only returns ITEM or LOADING, so one of the two cases always assigns the
        // holder.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                viewHolder = getViewHolder(parent, inflater);
                break;
            case LOADING:
                // The footer is inflated without data binding because it shows no Datum fields.
                View v2 = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingVH(v2);
                break;
        }
        return viewHolder;
    }

    @NonNull
    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
        RecyclerView.ViewHolder viewHolder;
        RowWhatsNewItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_whats_new_item, parent, false);
        viewHolder = new ItemViewHolder(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Fetched for every position, but only ITEM rows use it; the LOADING footer binds nothing.
        Datum datum = list.get(position);
        switch (getItemViewType(position)) {
            case ITEM:
                ItemViewHolder itemHolder = (ItemViewHolder) holder;
                itemHolder.binding.setData(datum);
                // Type matching ignores case. Types not listed below hide the icon; a recycled
                // row gets it back first.
                itemHolder.binding.imageView2.setVisibility(View.VISIBLE);
                // If Utils.isValidString rejects the type, the switch is skipped and the icon
                // stays visible with the drawable it already holds.
                if (Utils.isValidString(datum.getType())) {
                    switch (datum.getType().toLowerCase()) {
                        case "assignment":
                        case "current_assignment":
                            itemHolder.binding.imageView2
                                    .setImageDrawable(context.getResources().getDrawable(R.drawable.icon_assignments));
                            break;
                        case "events":
                            itemHolder.binding.imageView2
                                    .setImageDrawable(context.getResources().getDrawable(R.drawable.icon_events));
                            break;
                        case "found_item":
                        case "lost_item":
                            itemHolder.binding.imageView2
                                    .setImageDrawable(context.getResources().getDrawable(R.drawable.icon_lost_and_found));
                            break;
                        case "material":
                        case "studymaterial":
                        case "courseoutline":
                            itemHolder.binding.imageView2
                                    .setImageDrawable(context.getResources().getDrawable(R.drawable.icon_materials));
                            break;
                        case "my_grievance":
                            itemHolder.binding.imageView2
                                    .setImageDrawable(context.getResources().getDrawable(R.drawable.icon_grievances));
                            break;
                        case "feedback":
                            itemHolder.binding.imageView2
                                    .setImageDrawable(context.getResources().getDrawable(R.drawable.icon_feedback));
                            break;
                        default:
                            itemHolder.binding.imageView2.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position can be the footer. For example, with 5 elements and
        // isLoadingAdded true, position 4 is LOADING and positions 0 to 3 are ITEM; with the flag
        // false, all five are ITEM.
        return (position == list.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    @Override
    public int getItemCount() {
        return list != null && list.size() > 0 ? list.size() : 0;
    }

    protected class ItemViewHolder extends RecyclerView.ViewHolder {
        RowWhatsNewItemBinding binding;

        public ItemViewHolder(final RowWhatsNewItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The position is resolved when the tap happens. An unbound row gives -1, and the
            // resulting exception is caught and printed.
            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        int position = getAdapterPosition();
                        Datum datum = list.get(position);
                        openActivity(datum);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Appends to the end and notifies only that one inserted position, so existing rows are not
     * rebound.
     */
    public void add(Datum r) {
        list.add(r);
        notifyItemInserted(list.size() - 1);
    }

    /**
     * Calls add once per element, so a page of n items sends n single-insert notifications.
     */
    public void addAll(List<Datum> moveResults) {
        for (Datum result : moveResults) {
            add(result);
        }
    }

    /**
     * indexOf matches with equals and removes only the first match; an item not in the list is
     * ignored.
     */
    public void remove(Datum r) {
        int position = list.indexOf(r);
        if (position > -1) {
            list.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Clears the flag first, then removes index 0 until nothing is left, one notifyItemRemoved(0)
     * each time. For example, 3 elements give three removals at position 0.
     */
    public void clear() {
        isLoadingAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }


    /**
     * The flag is set before add so that, when the new last position is bound, it is already typed
     * LOADING and gets the progress layout.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new Datum());
    }

    /**
     * Removes whatever element is last, so it must follow addLoadingFooter while the placeholder
     * is still the final element.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = list.size() - 1;
        Datum result = getItem(position);

        // Skips the removal only when the last element is null.
        if (result != null) {
            list.remove(position);
            notifyItemRemoved(position);
        }
    }

    public Datum getItem(int position) {
        return list.get(position);
    }

    /**
     * A holder for the progress footer; it keeps no binding because nothing in it changes per
     * item.
     */
    protected class LoadingVH extends RecyclerView.ViewHolder {
        public LoadingVH(View itemView) {
            super(itemView);
        }
    }

    /**
     * Picks the target screen from the lowercased type, and for some types from whether the user
     * is a student. Any exception, including a null type reaching toLowerCase, is caught and only
     * printed.
     */
    private void openActivity(Datum datum) {
        Intent intent = null;
        try {
            String type = datum.getType();
            String from = datum.getType();
            String item_id = datum.getItemId();
            String news_id = datum.getNewsId();
            boolean isStudent = SharedPreferenceManager.isStudent();
            switch (type.toLowerCase()) {
                case "events":
                    // Sets the shared Constants.isReloadRequire flag before the event details
                    // open.
                    Constants.isReloadRequire.set(true);
                    intent = new Intent(context, EventDetails.class);
                    // String concatenation turns a null id into the text "null" rather than a null
                    // extra.
                    intent.putExtra("EVENT_ID", "" + item_id);
                    break;
                case "assignment":
                case "current_assignment":
                    // Students open the assignment's details by id; other users open the
                    // Assignments list with the item type passed as TYPE.
                    if (isStudent) {
                        Constants.isReloadRequire.set(true);
                        intent = new Intent(context, StudentAssginmentDetailsActivity.class);
                        intent.putExtra("id", "" + item_id);
                    } else {
                        intent = new Intent(context, Assignments.class);
                        intent.putExtra("TYPE", "" + from);
                    }
                    break;
                case "my_grievance":
                    intent = new Intent(context, Grievances.class);
                    intent.putExtra("KEY_FROM", "" + from);
                    break;
                case "feedback":
                    if (isStudent)
                        intent = new Intent(context, FeedbackStudent.class);
                    else
                        intent = new Intent(context, FeedBack.class);
                    break;
                case "found_item":
                case "lost_item":
                    intent = new Intent(context, Lost_And_FoundActivity.class);
                    intent.putExtra("KEY_FROM", "" + from);
                    break;
                case "material":
                case "studymaterial":
                case "courseoutline":
                    intent = new Intent(context, Materials.class);
                    intent.putExtra("KEY_FROM", "" + from);
                    break;
            }
            // A screen was chosen, so the read-marking service is started with the news id before
            // the activity is launched.
            if (intent != null) {
                Intent   mServiceIntent = new Intent(context, ReadNewsService.class);
                mServiceIntent.putExtra("NEWSID", ""+news_id);
                context.startService(mServiceIntent);
                context.startActivity(intent);
            } else if (type.equalsIgnoreCase("reschedule")) {
                Intent   mServiceIntent = new Intent(context, ReadNewsService.class);
                mServiceIntent.putExtra("NEWSID", ""+news_id);
                context.startService(mServiceIntent);
                context.startActivity(intent);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
