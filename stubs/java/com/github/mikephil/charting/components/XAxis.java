/*
 * Stand-in for the MPAndroidChart library (com.github.mikephil.charting, 2.x API), which no
 * package registry here serves. Only the members the app calls, plus what the plain bar drawing
 * needs.
 */
package com.github.mikephil.charting.components;

/**
 * The x axis. Its labels are drawn below the bars.
 */
public class XAxis {

    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    private XAxisPosition mPosition = XAxisPosition.TOP;
    private int mLabelsToSkip;

    public void setPosition(XAxisPosition pos) {
        mPosition = pos;
    }

    public void setLabelsToSkip(int count) {
        mLabelsToSkip = count;
    }
}
