/*
 * Callback through which the file list reports the document the user tapped.
 */
package com.norlano.micafaculty.utility.filePicker;

public interface FileAdapterListener {
    void onItemSelected(Document document);
}
