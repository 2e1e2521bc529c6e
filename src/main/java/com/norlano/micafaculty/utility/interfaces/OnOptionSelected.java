/*
 * Selection callback carrying group index, child index and id.
 */
package com.norlano.micafaculty.utility.interfaces;

public interface OnOptionSelected {
    void onOptionSelected(int groupId, int childId, String id);
}
