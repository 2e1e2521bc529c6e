/*
 * Plain holder for an event's image, title and subtitle, and the empty constructor leaves all
 * three null.
 */
package com.norlano.micafaculty.model;

public class EventsModel {

    public String image;
    public String title;
    public String sub_title;

    public EventsModel() {
    }

    public EventsModel(String image, String title, String sub_title) {
        this.image = image;
        this.title = title;
        this.sub_title = sub_title;
    }
}
