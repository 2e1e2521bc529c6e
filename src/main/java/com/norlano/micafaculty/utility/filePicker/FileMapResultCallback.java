/*
 * Receives the scanned document list when DocScannerTask finishes.
 */
package com.norlano.micafaculty.utility.filePicker;

import java.util.ArrayList;

public interface FileMapResultCallback {
    void onResultCallback(ArrayList<Document> documentList);
}
