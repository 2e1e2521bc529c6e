/*
 * Shows local image files in a grid for picking, with an optional multi-select mode capped at an
 * upload limit. addAll replaces the items, each holder loads its file through the Universal Image
 * Loader singleton, and a tap is passed on with its position and holder to the registered
 * EventListener. Selection state lives in each CustomGallery's isSeleted flag, so getSelected and
 * getSelectedItemCount rebuild their answer by scanning mItems on every call. changeSelection
 * flips one flag and updates that holder's indicator directly.
 */
package com.norlano.micafaculty.view.adaptor;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.norlano.micafaculty.R;
import com.norlano.micafaculty.utility.CustomGallery;
import com.norlano.micafaculty.view.activity.Custom_GalleryActivity;

import java.util.ArrayList;

public class ImageListRecyclerAdapter extends RecyclerView.Adapter<ImageListRecyclerAdapter.VerticalItemHolder> {

    /**
     * Public and mutable; code that changes it directly has to call notifyDataSetChanged itself
     * for the grid to update.
     */
    public ArrayList<CustomGallery> mItems = new ArrayList<CustomGallery>();
    private final Context mContext;
    private final DisplayImageOptions imageOptions;
    private final ImageLoader imageLoader;
    public EventListener mEventListener;
    private boolean isActionMultiplePick;

    /**
     * The largest number of items that may be selected at once; 15 unless setUploadLimit changes
     * it.
     */
    private int uploadLimit = 15;

    public boolean isMultiSelected() {
        return isActionMultiplePick;
    }

    public void setUploadLimit(int limit) {
        this.uploadLimit = limit;
    }

    /**
     * Builds a new list on every call, in mItems order, holding only the items whose flag is set.
     */
    public ArrayList<CustomGallery> getSelected() {
        ArrayList<CustomGallery> dataT = new ArrayList<CustomGallery>();

        for (int i = 0; i < mItems.size(); i++) {
            if (mItems.get(i).isSeleted) {
                dataT.add(mItems.get(i));
            }
        }
        return dataT;
    }

    /**
     * Replaces the items rather than appending: the old ones are cleared first. If files is null,
     * addAll throws, the catch logs it, and the adapter is left empty but still refreshed.
     */
    public void addAll(ArrayList<CustomGallery> files) {

        try {
            this.mItems.clear();
            this.mItems.addAll(files);

        } catch (Exception e) {
            e.printStackTrace();
        }

        notifyDataSetChanged();
    }

    public void changeSelection(VerticalItemHolder holder, int position) {

        // Below the limit a tap flips the flag; at or above it, a tap can only clear a selected
        // item. With the default limit of 15 and 15 items chosen, tapping a chosen item drops the
        // count to 14, while tapping an unchosen one shows a toast and leaves it unselected.
        if (getSelected().size() < uploadLimit) {
            if (mItems.get(position).isSeleted) {
                mItems.get(position).isSeleted = false;
            } else {
                mItems.get(position).isSeleted = true;
            }
        } else {
            if (mItems.get(position).isSeleted) {
                mItems.get(position).isSeleted = false;
            } else {
                Toast.makeText(mContext, "you can't select more than " + uploadLimit, Toast.LENGTH_SHORT).show();
            }

        }

        // Only this holder's indicator is updated, without notifying the adapter, so other rows
        // are not rebound.
        holder.imgQueueMultiSelected.setSelected(mItems.get(position).isSeleted);
    }

    public int getSelectedItemCount() {
        return getSelected().size();
    }

    public void clear() {
        mItems.clear();
        notifyDataSetChanged();
    }

    public void setMultiplePick(boolean isMultiplePick) {
        this.isActionMultiplePick = isMultiplePick;
    }

    public ImageListRecyclerAdapter(Context context) {
        mContext = context;
        imageLoader = ImageLoader.getInstance();
        // init runs with a default configuration built from the context each time an adapter is
        // constructed.
        imageLoader.init(new ImageLoaderConfiguration.Builder(mContext).build());
        // Loading, empty-URI and failure states all show the same drawable, and decoded images are
        // kept in the memory cache.
        imageOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .showImageOnLoading(R.drawable.ic_no_data_found)
                .showImageForEmptyUri(R.drawable.ic_no_data_found)
                .showImageOnFail(R.drawable.ic_no_data_found)
                .build();
    }

    @Override
    public VerticalItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.gallery_item, parent, false);

        return new VerticalItemHolder(itemView, this);
    }

    @Override
    public void onBindViewHolder(final VerticalItemHolder holder, final int position) {

        CustomGallery custom_imgae = mItems.get(position);
        holder.setImage(custom_imgae.sdcardPath);

        // The selection indicator appears only in multiple-pick mode; otherwise it is removed from
        // the layout and its selected state is left alone.
        if (isActionMultiplePick) {
            holder.imgQueueMultiSelected.setVisibility(View.VISIBLE);
        } else {
            holder.imgQueueMultiSelected.setVisibility(View.GONE);
        }

        if (isActionMultiplePick) {
            holder.imgQueueMultiSelected.setSelected(custom_imgae.isSeleted);
        }

        // The listener captures the position passed to this bind, so the callback receives the
        // position this row had when it was last bound.
        holder.container.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The static hideText call always runs first; if no listener is registered, the
                // tap does nothing more.
                Custom_GalleryActivity.hideText(0);
                if (mEventListener != null) {
                    mEventListener.onItemClickListener(position, holder);
                }
            }
        });

    }

    public class VerticalItemHolder extends RecyclerView.ViewHolder {
        ImageView imgQueue, imageVideo;
        ImageView imgQueueMultiSelected;
        LinearLayout container;

        public VerticalItemHolder(View itemView, ImageListRecyclerAdapter adapter) {
            super(itemView);
            // The type is read once, when the holder is created, and must not be null because
            // equalsIgnoreCase is called on it; for "photo" in any letter case the video overlay
            // icon is hidden.
            String type = Custom_GalleryActivity.getType();
            imgQueue = (ImageView) itemView.findViewById(R.id.imgQueue);
            imgQueueMultiSelected = (ImageView) itemView.findViewById(R.id.imgQueueMultiSelected);
            container = (LinearLayout) itemView.findViewById(R.id.container);
            imageVideo = (ImageView) itemView.findViewById(R.id.img_video);
            if (type.equalsIgnoreCase("photo")) {
                imageVideo.setVisibility(View.GONE);
            }
        }


        public void setImage(String path) {
            imageLoader.displayImage("file://" + path, imgQueue, new SimpleImageLoadingListener() {

                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    // Showing the placeholder when loading starts stops a recycled view from
                    // showing its previous image until the new one arrives.
                    imgQueue.setImageResource(R.drawable.ic_no_data_found);
                    super.onLoadingStarted(imageUri, view);
                }

            });
        }

    }


    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public CustomGallery getItem(int i) {
        return mItems.get(i);
    }


    /**
     * Receives the tapped position together with its holder, which are the two arguments
     * changeSelection takes.
     */
    public interface EventListener {
        public void onItemClickListener(int position, VerticalItemHolder holder);
    }

    public void setEventListner(EventListener eventListener) {
        mEventListener = eventListener;
    }


}
