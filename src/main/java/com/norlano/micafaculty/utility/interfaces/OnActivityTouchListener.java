package com.norlano.micafaculty.utility.interfaces;

import android.view.MotionEvent;

/**
 * use to get touch event over activity
 */
public interface OnActivityTouchListener {
    /**
     * Receives each raw MotionEvent the activity forwards to this listener.
     */
    void getTouchCoordinates(MotionEvent ev);
}
