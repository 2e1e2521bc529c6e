/*
 * Callback that receives a chosen item and its list position.
 */
package com.norlano.micafaculty.utility.bottomsheet;

public interface OnItemClicked<T> {
    void onClicked(T t, int pos);
}
