/*
 * A SwipeRefreshLayout that stops claiming a gesture once it moves sideways past the system touch
 * slop, so horizontally scrolling children keep it. The press records the starting x, and each
 * move measures horizontal travel from there.
 */
package com.norlano.micafaculty.utility;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class CustomSwipeToRefresh extends SwipeRefreshLayout{
    private float mPrevX;
    private int mTouchSlop;

    public CustomSwipeToRefresh(Context context, AttributeSet attrs){
        super(context, attrs);

        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev){

        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                // The x is read from a copy of the event; it is the reference for every later move
                // in the gesture.
                mPrevX = MotionEvent.obtain(ev).getX();
                break;

            case MotionEvent.ACTION_MOVE:
                final  float eventX = ev.getX();
                // Example: with a slop of 16 px, a move 20 px sideways from the press returns
                // false, even if the finger also moved down.
                float xDiff = Math.abs(eventX - mPrevX);
                // Let horizontal drags through to the children instead of starting a refresh
                if(xDiff > mTouchSlop){

                    return false;
                }
        }
        // Down events, other actions and moves within the slop reach the normal pull-to-refresh
        // check.
        return super.onInterceptTouchEvent(ev);
    }
}
