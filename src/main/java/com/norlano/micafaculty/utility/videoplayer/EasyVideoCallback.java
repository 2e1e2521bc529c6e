package com.norlano.micafaculty.utility.videoplayer;

import android.net.Uri;

/**
 * The video player control implementations communicate user and video status
 * events via callbacks to the class that implements {@code EasyVideoCallback}.
 *
 * @see EasyVideoPlayer
 */
public interface EasyVideoCallback {
    /**
     * Called when media is ready to be prepared.
     */
    void onPreparing(EasyVideoPlayer player);

    /**
     * Called when the media file is ready for playback.
     *
     * @param player The {@link EasyVideoPlayer} associated with this callback.
     */
    void onPrepared(EasyVideoPlayer player);

    /**
     * Called when media player is buffering
     *
     * @param percent Percentage of buffered data, from 0 to 100
     */
    void onBuffering(int percent);

    /**
     * Called when an error occurs during media playback/loading.
     *
     * @param player    The {@link EasyVideoPlayer} associated with this callback.
     * @param exception The exception that was thrown.
     */
    void onError(EasyVideoPlayer player, Exception exception);

    /**
     * Called when playback is completed.
     *
     * @param player The {@link EasyVideoPlayer} associated with this callback.
     */
    void onCompletion(EasyVideoPlayer player);

    /**
     * Called when the retry button in the control panel has been pressed.
     */
    void onRetry(EasyVideoPlayer player, Uri source);

    /**
     * Called when the submit button in the control panel has been pressed.
     */
    void onSubmit(EasyVideoPlayer player, Uri source);
}
