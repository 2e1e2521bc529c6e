package com.norlano.micafaculty.model;

import java.io.Serializable;

/**
 * One photo or video of an album or event gallery. Serializable because the list travels to the
 * slideshow in the fragment's arguments. type is "image" or "video"; only videos have a thumbnail.
 */
public class SubGalleryData implements Serializable {

    private String itemId;
    private String tags;
    private String item;
    private String type;
    private String thumbnail;

    public SubGalleryData(String itemId, String tags, String item, String type, String thumbnail) {
        this.itemId = itemId;
        this.tags = tags;
        this.item = item;
        this.type = type;
        this.thumbnail = thumbnail;
    }

    public String getTags() {
        return tags;
    }

    public String getItem() {
        return item;
    }

    public String getType() {
        return type;
    }

    public String getThumbnail() {
        return thumbnail;
    }

}
