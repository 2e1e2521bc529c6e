/*
 * Wraps an event detail reply: the event item, a gallery list and two integer settings, each bound
 * by Gson to its JSON key, with accessors only.
 */
package com.norlano.micafaculty.model.event_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("event_details")
    @Expose
    private EventItemModel eventDetails;
    /**
     * upload_limit and upload_access are boxed Integers, so an absent key yields null instead of
     * zero.
     */
    @SerializedName("upload_limit")
    @Expose
    private Integer uploadLimit;
    /**
     * Starts as null; Gson replaces it only when gallery_details is present, so callers must
     * handle null as well as an empty list.
     */
    @SerializedName("gallery_details")
    @Expose
    private List<GalleryDetail> galleryDetails = null;
    @SerializedName("upload_access")
    @Expose
    private Integer uploadAccess;

    public EventItemModel getEventDetails() {
        return eventDetails;
    }

    public void setEventDetails(EventItemModel eventDetails) {
        this.eventDetails = eventDetails;
    }

    public Integer getUploadLimit() {
        return uploadLimit;
    }

    public void setUploadLimit(Integer uploadLimit) {
        this.uploadLimit = uploadLimit;
    }

    public List<GalleryDetail> getGalleryDetails() {
        return galleryDetails;
    }

    public void setGalleryDetails(List<GalleryDetail> galleryDetails) {
        this.galleryDetails = galleryDetails;
    }

    public Integer getUploadAccess() {
        return uploadAccess;
    }

    public void setUploadAccess(Integer uploadAccess) {
        this.uploadAccess = uploadAccess;
    }

}
