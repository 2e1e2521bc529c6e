package com.norlano.micafaculty.utility.videoplayer;

/**
 * A callback to be invoked when the media source is being observed during playback.
 */
public interface EasyVideoProgressCallback {

    /**
     * Called repeatedly with the current position and duration (both in milliseconds) in order to
     * update your own seek bars and other media controls.
     *
     * @param currentPosition The current playback position in milliseconds.
     * @param duration        The duration of the media in milliseconds.
     */
    void onVideoProgressUpdate(int currentPosition, int duration);
}
