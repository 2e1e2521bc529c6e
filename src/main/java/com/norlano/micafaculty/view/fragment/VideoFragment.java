package com.norlano.micafaculty.view.fragment;

import android.arch.lifecycle.LiveData;

import com.norlano.micafaculty.model.SubGalleryData;

import java.util.List;

/**
 * Video tab of an album: the same grid as the photo tab, showing the album's videos.
 */
public class VideoFragment extends PhotoFragment {

    @Override
    LiveData<List<SubGalleryData>> items() {
        return viewModel.Videolist;
    }
}
