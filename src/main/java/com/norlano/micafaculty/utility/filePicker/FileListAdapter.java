/*
 * Shows scanned documents in a RecyclerView, one row each, and sends taps back through
 * FileAdapterListener. Rows read the current docs list by position both when bound and when
 * tapped, so setData changes what later binds and taps see. The size text is parsed as a byte
 * count and formatted for display.
 */
package com.norlano.micafaculty.utility.filePicker;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norlano.micafaculty.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of scanned documents with their type icon, title and size; a tap hands the document to
 * the listener. One file is picked at a time, so selectedPaths is not kept.
 */
public class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.ViewHolder> {

    private Context context;
    private ArrayList<Document> docs;
    private FileAdapterListener listener;

    public FileListAdapter(Context context, ArrayList<Document> docs, List<String> selectedPaths, FileAdapterListener listener) {
        this.context = context;
        this.docs = docs;
        this.listener = listener;
    }

    /**
     * This does not notify the RecyclerView, so the caller must call a notify method for rows to
     * redraw.
     */
    public void setData(ArrayList<Document> docs) {
        this.docs = docs;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_file_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Document document = docs.get(position);
        // A document without a FileType throws here.
        holder.icon.setImageResource(document.getFileType().getDrawable());
        holder.title.setText(document.getTitle());
        // A null or non-numeric size shows as zero bytes.
        long size = 0;
        try {
            size = Long.parseLong(document.getSize());
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.size.setText(Formatter.formatShortFileSize(context, size));
    }

    @Override
    public int getItemCount() {
        // docs must not be null.
        return docs.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;
        TextView size;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.img_file_type);
            title = itemView.findViewById(R.id.tv_file_title);
            size = itemView.findViewById(R.id.tv_file_size);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps during a layout change have no position and are ignored.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    // The document is looked up at tap time, so the row's current item is sent.
                    listener.onItemSelected(docs.get(position));
                }
            });
        }
    }
}
