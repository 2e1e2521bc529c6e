/*
 * Stand-in for the MPAndroidChart library (com.github.mikephil.charting, 2.x API), which no
 * package registry here serves. Only the members the app calls, plus what the plain bar drawing
 * needs.
 */
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * The x labels and the one bar series drawn over them.
 */
public class BarData {

    private List<String> mXVals;
    private BarDataSet mDataSet;

    public BarData(List<String> xVals, BarDataSet dataSet) {
        mXVals = xVals;
        mDataSet = dataSet;
    }

    public List<String> getXVals() {
        return mXVals;
    }

    public BarDataSet getDataSet() {
        return mDataSet;
    }
}
