/*
 * Configures the shared Universal Image Loader instance and returns it. The first attempt uses an
 * unlimited disk cache in the directory named by Action.CACHE_DIR, a weak-reference memory cache
 * and exact RGB_565 decoding; any exception falls back to a second setup without that disk cache.
 * The result is null only when both attempts throw before the instance is fetched.
 */
package com.norlano.micafaculty.utility;

import android.content.Context;
import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.utils.L;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

public class ImageUtils {

    /**
     * Initialize ImageLoader
     */
    public static com.nostra13.universalimageloader.core.ImageLoader initImageLoader(Context context) {
        com.nostra13.universalimageloader.core.ImageLoader imageLoader = null;

        try {
            File cacheDir = StorageUtils.getOwnCacheDirectory(context, Action.CACHE_DIR);

            // RGB_565 takes 2 bytes per pixel instead of 4 for ARGB_8888, halving bitmap memory
            // but dropping transparency; EXACTLY scales each image down to its target size.
            DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                    .cacheOnDisk(true)
                    .cacheInMemory(true)
                    .imageScaleType(ImageScaleType.EXACTLY)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
            ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                    context)
                    .defaultDisplayImageOptions(defaultOptions)
                    .diskCache(new UnlimitedDiskCache(cacheDir))
                    .memoryCache(new WeakMemoryCache())
                    .build();

            imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
            // ImageLoader is a process-wide singleton that keeps its first configuration; a later
            // init without destroy only logs a warning, so calling this method again leaves the
            // first setup in place.
            imageLoader.init(config);


            /*
	         * Disables detailed logs from ImageLoader
	         */
            L.writeLogs(false);
        } catch (Exception e) {
            ImageUtils.sendExceptionReport(e);

            // Fall back to a configuration without the custom disk cache
            try {
                // Without cacheInMemory these defaults skip the memory cache, and with no
                // diskCache set the library picks its default disk cache.
                DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                        .cacheOnDisk(true)
                        .imageScaleType(ImageScaleType.EXACTLY)
                        .bitmapConfig(Bitmap.Config.RGB_565)
                        .build();
                ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                        context)
                        .defaultDisplayImageOptions(defaultOptions)
                        .memoryCache(new WeakMemoryCache())
                        .build();

                imageLoader = ImageLoader.getInstance();
                imageLoader.init(config);

                L.writeLogs(false);
            } catch (Exception ex) {
                ImageUtils.sendExceptionReport(ex);
            }
        }

        return imageLoader;
    }

    /**
     * Prints the stack trace and does nothing else.
     */
    public static void sendExceptionReport(Exception e) {
        e.printStackTrace();
    }

}
