/*
 * Holds a name, a birth date string and an image string for one person; Gson fills them from the
 * keys below, and the setters let code change them afterwards.
 */
package com.norlano.micafaculty.model.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one person with a birthday, shown in the dashboard's birthday list.
 */
public class Birthday {

    @SerializedName("name")
    @Expose
    private String name;
    /**
     * The date is kept as text and never parsed here, so its format is whatever the reply sends.
     */
    @SerializedName("birth_date")
    @Expose
    private String birthDate;
    @SerializedName("image")
    @Expose
    private String image;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

}
