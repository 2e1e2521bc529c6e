/*
 * Holds one gallery entry: its selection flag, content Uri and file path.
 */
package com.norlano.micafaculty.utility;

import android.net.Uri;

public class CustomGallery {
    public boolean isSeleted = false;

    public Uri sdCardUri;
    public String sdcardPath;

}
