/*
 * Seven strings describe one event; Gson reads them straight from the keys below, with no parsing
 * or checks.
 */
package com.norlano.micafaculty.model.event_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the event itself inside the detail payload.
 */
public class EventItemModel {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Kept as one string, under the same key that the event list rows use.
     */
    @SerializedName("banner_images")
    @Expose
    private String bannerImages;
    @SerializedName("venue")
    @Expose
    private String venue;
    /**
     * The start and end times stay text, so ordering or formatting them means the caller must
     * parse them first.
     */
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("end_time")
    @Expose
    private String endTime;
    /**
     * Null when the reply has no registration_link key, so callers must check it before opening a
     * link.
     */
    @SerializedName("registration_link")
    @Expose
    private String registrationLink;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getBannerImages() {
        return bannerImages;
    }

    public String getVenue() {
        return venue;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getRegistrationLink() {
        return registrationLink;
    }

}
