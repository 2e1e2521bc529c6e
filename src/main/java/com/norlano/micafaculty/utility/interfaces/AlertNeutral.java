/*
 * Callback run when a dialog's neutral button is pressed.
 */
package com.norlano.micafaculty.utility.interfaces;

import android.content.DialogInterface;

public interface AlertNeutral {
    public abstract void NeutralMathod(DialogInterface dialog, int which);
}
