/*
 * Stand-in for the MPAndroidChart library (com.github.mikephil.charting, 2.x API), which no
 * package registry here serves. Only the members the app calls, plus what the plain bar drawing
 * needs.
 */
package com.github.mikephil.charting.data;

/**
 * One bar: its height and its x index.
 */
public class BarEntry extends Entry {

    public BarEntry(float val, int xIndex) {
        super(val, xIndex);
    }
}
