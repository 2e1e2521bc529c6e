/*
 * Gson fills three profile strings and two lists from the dashboard reply; the setters let code
 * replace any of them afterwards.
 */
package com.norlano.micafaculty.model.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the dashboard's user data: the header profile, today's birthdays and the next
 * upcoming sessions.
 */
public class UserData {

    /**
     * name, photo and qualification are plain strings; photo holds whatever image reference the
     * server sends and is not checked here.
     */
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("photo")
    @Expose
    private String photo;
    @SerializedName("qualification")
    @Expose
    private String qualification;
    /**
     * Both lists stay null when their keys are missing and are empty when the reply sends an empty
     * array, so callers must handle both cases before showing them.
     */
    @SerializedName("birthday")
    @Expose
    private List<Birthday> birthday = null;
    /**
     * Upcomingsession is shared with UpcomingSessionModel, so a change to that class affects both
     * replies.
     */
    @SerializedName("upcomingsessions")
    @Expose
    private List<Upcomingsession> upcomingsessions = null;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getQualification() {
        return qualification;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public List<Birthday> getBirthday() {
        return birthday;
    }

    public void setBirthday(List<Birthday> birthday) {
        this.birthday = birthday;
    }

    public List<Upcomingsession> getUpcomingsessions() {
        return upcomingsessions;
    }

    public void setUpcomingsessions(List<Upcomingsession> upcomingsessions) {
        this.upcomingsessions = upcomingsessions;
    }

}
