/*
 * Callback for a single choice. BottomSheetUtil sends "camera",1 or "gallery",2.
 */
package com.norlano.micafaculty.utility.bottomsheet;

public interface onSingleItemClick {
    void onClick(String item, int pos);
}
