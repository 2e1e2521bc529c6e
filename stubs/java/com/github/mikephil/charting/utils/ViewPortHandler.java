/*
 * Stand-in for the MPAndroidChart library (com.github.mikephil.charting, 2.x API), which no
 * package registry here serves. Only the members the app calls, plus what the plain bar drawing
 * needs.
 */
package com.github.mikephil.charting.utils;

/**
 * The chart's drawing area; handed to value formatters.
 */
public class ViewPortHandler {
}
