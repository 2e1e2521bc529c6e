package com.norlano.micafaculty.model;

/**
 * One meal of a mess menu day: the meal label (type) and its dishes.
 */
public class MenuItems {
    private String type;
    private String dishes;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDishes() {
        return dishes;
    }

    public void setDishes(String dishes) {
        this.dishes = dishes;
    }
}
