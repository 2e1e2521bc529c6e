/*
 * Hosts an EasyVideoPlayer for one URL and registers itself for the player's callbacks. It ties
 * the player to the activity lifecycle by pausing it in onPause and releasing it in onDestroy. Of
 * the player's events, only errors are shown, as a toast, and retry re-sets the source.
 */
package com.norlano.micafaculty.view.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.utility.videoplayer.EasyVideoCallback;
import com.norlano.micafaculty.utility.videoplayer.EasyVideoPlayer;
import com.norlano.micafaculty.utility.videoplayer.EasyVideoProgressCallback;

/**
 * Plays the video at the IN_VIDEO_URL extra full screen, starting as soon as it is prepared.
 */
public class VideoPlayer extends AppCompatActivity implements EasyVideoCallback, EasyVideoProgressCallback {

    EasyVideoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        player = findViewById(R.id.video_player);
        // Both callbacks and autoplay are set before setSource, so preparation reports here and
        // playback starts once the video is ready.
        player.setCallback(this);
        player.setProgressCallback(this);
        player.setAutoPlay(true);
        player.setSource(Uri.parse(getIntent().getStringExtra("IN_VIDEO_URL")));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing on leaving the screen stops the sound in the background; the position is kept
        // for when the user returns.
        player.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player after super.onDestroy; the player must not be used afterwards.
        player.release();
    }

    @Override
    public void onPreparing(EasyVideoPlayer player) {
    }

    @Override
    public void onPrepared(EasyVideoPlayer player) {
    }

    @Override
    public void onBuffering(int percent) {
    }

    @Override
    public void onError(EasyVideoPlayer player, Exception exception) {
        // Prefixing with "" keeps a null exception message from reaching the toast as null.
        Toast.makeText(this, "" + exception.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCompletion(EasyVideoPlayer player) {
    }

    /**
     * The player's retry button: prepares the same video again.
     */
    @Override
    public void onRetry(EasyVideoPlayer player, Uri source) {
        player.setSource(source);
    }

    @Override
    public void onSubmit(EasyVideoPlayer player, Uri source) {
    }

    /**
     * The player's own seek bar shows the progress.
     */
    @Override
    public void onVideoProgressUpdate(int currentPosition, int duration) {
    }
}
