package com.norlano.micafaculty.model.event_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one photo or video of an event's gallery. type is "image" or "video"; only videos
 * carry a thumbnail.
 */
public class GalleryDetail {

    @SerializedName("item_id")
    @Expose
    private String itemId;
    @SerializedName("item")
    @Expose
    private String item;
    @SerializedName("tags")
    @Expose
    private String tags;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;

    public String getItemId() {
        return itemId;
    }

    public String getItem() {
        return item;
    }

    public String getTags() {
        return tags;
    }

    public String getType() {
        return type;
    }

    public String getThumbnail() {
        return thumbnail;
    }

}
