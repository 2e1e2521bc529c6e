/*
 * Callback run when a dialog closes, with no arguments.
 */
package com.norlano.micafaculty.utility.interfaces;

public interface OnDialogClose {
    void onClose();
}
