/*
 * Click callback receiving a SubGalleryData list, clicked position and source code.
 */
package com.norlano.micafaculty.utility.interfaces;

import com.norlano.micafaculty.model.SubGalleryData;

import java.util.List;

public interface ItemClick2<T> {
    void onItemClicked(List<SubGalleryData> mListDataArrayList, int position, int from);
}
