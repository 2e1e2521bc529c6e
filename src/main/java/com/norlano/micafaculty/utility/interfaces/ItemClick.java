/*
 * Generic item click callback with position and source code.
 */
package com.norlano.micafaculty.utility.interfaces;

public interface ItemClick<T> {
    void onItemClicked(T item, int position, int from);
}
