/*
 * Click callback that receives the View that was clicked.
 */
package com.norlano.micafaculty.utility.interfaces;

import android.view.View;

public interface OnClickHandlerInterface {
    public abstract void onClick(View v);
}
