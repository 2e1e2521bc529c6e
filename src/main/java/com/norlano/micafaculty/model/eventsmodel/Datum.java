/*
 * Four strings per event row come from the keys below. With no declared constructor, new Datum()
 * gives all four as null, which is what the loading footer carries.
 */
package com.norlano.micafaculty.model.eventsmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one event row. An empty instance stands for the loading footer.
 */
public class Datum {

    @SerializedName("event_id")
    @Expose
    private String eventId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * banner_images is one string, matching the EventItemModel field with the same key.
     */
    @SerializedName("banner_images")
    @Expose
    private String bannerImages;

    public String getEventId() {
        return eventId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getBannerImages() {
        return bannerImages;
    }

}
