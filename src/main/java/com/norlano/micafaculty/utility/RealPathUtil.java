/*
 * Resolves an image Uri to a file-system path in one of three ways. Document Uris are split by
 * provider authority. Other content Uris are looked up directly in the provider's DATA column.
 * File Uris give their own path. Each branch that finds nothing returns null instead of throwing.
 */
package com.norlano.micafaculty.utility;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

public class RealPathUtil {

    /**
     * Turns a picked image Uri into a file path; null when no path can be found.
     */
    public static String getRealPathFromURI_API19(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            // Document ids have the form "<type>:<rest>", and an id without a colon gives a
            // one-element array.
            String[] split = docId.split(":");
            switch (uri.getAuthority()) {
                case "com.android.externalstorage.documents":
                    // Only the primary volume is mapped, so "primary:DCIM/a.jpg" becomes
                    // "<external storage>/DCIM/a.jpg". Other volumes, and ids with nothing after
                    // the colon, give null.
                    return "primary".equalsIgnoreCase(split[0]) && split.length > 1
                            ? Environment.getExternalStorageDirectory() + "/" + split[1] : null;
                case "com.android.providers.downloads.documents":
                    // A "raw:" id carries the path itself after its four-character prefix.
                    if (docId.startsWith("raw:")) {
                        return docId.substring(4);
                    }
                    // Any other download id must be a numeric row id, which is appended to the
                    // public downloads Uri. A non-numeric id gives null.
                    try {
                        return getDataColumn(context, ContentUris.withAppendedId(
                                Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId)), null, null);
                    } catch (NumberFormatException e) {
                        return null;
                    }
                case "com.android.providers.media.documents":
                    // The part after the last colon is used as the image _ID, so "image:42"
                    // queries row 42.
                    return getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            MediaStore.Images.Media._ID + "=?", new String[]{split[split.length - 1]});
                default:
                    return null;
            }
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    /**
     * Returns the DATA column of the first matching row. It gives null for a null cursor, an empty
     * result or any exception, and try-with-resources closes the cursor.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
