/*
 * Selection state over items of type T: query, toggle and clear.
 */
package com.norlano.micafaculty.utility.filePicker;

public interface Selectable<T> {

    void clearSelection();

    int getSelectedItemCount();

    boolean isSelected(T item);

    void toggleSelection(T item);
}
