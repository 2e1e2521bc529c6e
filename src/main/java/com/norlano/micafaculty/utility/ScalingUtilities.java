/*
 * Prepares images at a target size in two steps. decodeFile uses the file's bounds to choose a
 * power-of-two subsample, which keeps the decoded bitmap no smaller than needed.
 * createScaledBitmap then either draws a centred crop of it filling the target (CROP) or draws the
 * whole image shrunk inside the target (FIT).
 */
package com.norlano.micafaculty.utility;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class ScalingUtilities {

    /**
     * CROP fills the destination and cuts off what overflows; FIT keeps the whole image inside it.
     */
    public enum ScalingLogic {
        CROP, FIT
    }

    /**
     * Decodes the file, subsampled by the largest power of two that still covers the destination.
     */
    public static Bitmap decodeFile(String path, int dstWidth, int dstHeight, ScalingLogic scalingLogic) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        float srcAspect = (float) options.outWidth / options.outHeight;
        float dstAspect = (float) dstWidth / dstHeight;
        // Picks the side that limits the scale. For FIT, a wider source is limited by width. For
        // CROP, a wider source is limited by height, because the width will be cropped anyway.
        boolean byWidth = (scalingLogic == ScalingLogic.FIT) == (srcAspect > dstAspect);
        // For 4000x3000 cropped to 400x400, height limits: 3000/400 = 7.
        int ratio = byWidth ? options.outWidth / dstWidth : options.outHeight / dstHeight;
        int sampleSize = 1;
        // This gives the largest power of two not above ratio, so 7 gives 4 and the decode is
        // 1000x750. A ratio of 0 or 1 keeps 1.
        while (sampleSize * 2 <= ratio) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Scales the bitmap to the destination size by the given logic.
     */
    public static Bitmap createScaledBitmap(Bitmap unscaledBitmap, int dstWidth, int dstHeight, ScalingLogic scalingLogic) {
        int srcWidth = unscaledBitmap.getWidth();
        int srcHeight = unscaledBitmap.getHeight();
        float srcAspect = (float) srcWidth / srcHeight;
        float dstAspect = (float) dstWidth / dstHeight;
        Rect srcRect = new Rect(0, 0, srcWidth, srcHeight);
        Rect dstRect = new Rect(0, 0, dstWidth, dstHeight);
        if (scalingLogic == ScalingLogic.CROP) {
            if (srcAspect > dstAspect) {
                // For a wider source, a centred strip matching the target aspect is cut: 1000x750
                // into 400x400 gives w = 750 and a source rect of (125,0,875,750).
                int w = (int) (srcHeight * dstAspect);
                srcRect.set((srcWidth - w) / 2, 0, (srcWidth + w) / 2, srcHeight);
            } else {
                int h = (int) (srcWidth / dstAspect);
                srcRect.set(0, (srcHeight - h) / 2, srcWidth, (srcHeight + h) / 2);
            }
        } else if (srcAspect > dstAspect) {
            // FIT shrinks the height instead: 1000x750 into 400x400 gives 400x300.
            dstRect.set(0, 0, dstWidth, (int) (dstWidth / srcAspect));
        } else {
            dstRect.set(0, 0, (int) (dstHeight * srcAspect), dstHeight);
        }
        // The bitmap is sized from dstRect, so a FIT result can be smaller than the target on one
        // side.
        Bitmap scaledBitmap = Bitmap.createBitmap(dstRect.width(), dstRect.height(), Bitmap.Config.ARGB_8888);
        // The filter flag smooths the resampling.
        new Canvas(scaledBitmap).drawBitmap(unscaledBitmap, srcRect, dstRect, new Paint(Paint.FILTER_BITMAP_FLAG));
        return scaledBitmap;
    }
}
