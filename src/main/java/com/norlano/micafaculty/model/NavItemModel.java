/*
 * Describes one navigation entry: its display name, position, icon value, and whether it is a
 * header. The fields are public and can also be reached through getters and setters that do no
 * checking.
 */
package com.norlano.micafaculty.model;

public class NavItemModel {

    public String name;
    public int pos;
    public int icon;
    public boolean isheader;

    public NavItemModel(String name, int pos, int icon, boolean isheader) {
        this.name = name;
        this.pos = pos;
        this.icon = icon;
        this.isheader = isheader;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    /**
     * The is-prefix getter name sits on a field already called isheader, which gives the name
     * isIsheader.
     */
    public boolean isIsheader() {
        return isheader;
    }

    public void setIsheader(boolean isheader) {
        this.isheader = isheader;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
