/*
 * Every touch goes through onTouchEvent to a pinch detector and a gesture detector. Both edit the
 * one shared matrix and the zoom factor in scale. Pinching grows the matrix, dragging moves it
 * while zoomed, and a double tap resets both. The zoom factor also decides whether the parent may
 * take over the drag.
 */
package com.norlano.micafaculty.utility;

import android.content.Context;
import android.graphics.Matrix;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * ImageView that zooms with a pinch, pans while zoomed and returns to the fitted picture on a
 * double tap. Unzoomed it draws with its own scale type; zooming switches to a matrix that starts
 * from that fitted picture.
 */
public class TouchImageView extends AppCompatImageView {

    /**
     * Largest zoom, relative to the fitted picture.
     */
    private static final float MAX_SCALE = 4f;

    private final Matrix matrix = new Matrix();
    /**
     * Current zoom relative to the fitted picture, kept between 1 and MAX_SCALE.
     */
    private float scale = 1f;
    private ScaleType fittedScaleType;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Read after the super constructor has applied the XML attributes, so it holds the
        // layout's scale type.
        fittedScaleType = getScaleType();
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The new zoom is clamped, so scale 3.5 times a factor of 1.5 gives 4, not 5.25.
                float next = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                if (getScaleType() != ScaleType.MATRIX) {
                    // Copying the fitted matrix before switching to MATRIX keeps the picture where
                    // it was drawn instead of jumping to the identity.
                    matrix.set(getImageMatrix());
                    setScaleType(ScaleType.MATRIX);
                }
                // Scaling by the ratio around the focus point keeps the point between the fingers
                // still: 3.5 to 4 multiplies by about 1.14.
                matrix.postScale(next / scale, next / scale, detector.getFocusX(), detector.getFocusY());
                scale = next;
                setImageMatrix(matrix);
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Back to 1, so drags stop panning, and the original scale type redraws the fitted
                // picture.
                scale = 1f;
                matrix.reset();
                setScaleType(fittedScaleType);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scale > 1f) {
                    // The scroll distances are old position minus new, so they are negated to
                    // follow the finger.
                    matrix.postTranslate(-distanceX, -distanceY);
                    setImageMatrix(matrix);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event, so a pinch and a drag can run in the same gesture.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // While zoomed, drags pan the picture instead of paging the slideshow.
        if (getParent() != null) {
            // A second finger also blocks the parent, so a pinch starting at scale 1 is not taken
            // as a page swipe.
            getParent().requestDisallowInterceptTouchEvent(scale > 1f || event.getPointerCount() > 1);
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }
}
