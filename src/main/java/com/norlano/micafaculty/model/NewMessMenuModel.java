package com.norlano.micafaculty.model;

import java.util.ArrayList;

/**
 * One day of the weekly mess menu: the day name and its meals.
 */
public class NewMessMenuModel {
    private String day;
    private ArrayList<MenuItems> itemsList;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public ArrayList<MenuItems> getItemsList() {
        return itemsList;
    }

    public void setItemsList(ArrayList<MenuItems> itemsList) {
        this.itemsList = itemsList;
    }
}
