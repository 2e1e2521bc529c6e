/*
 * Wraps one MediaPlayer per source inside a FrameLayout, with a black SurfaceView behind a bottom
 * control bar built in code. setSource releases any earlier player, builds a new one and calls
 * prepareAsync. onPrepared then sets the seek bar's range, tells the callback and may start
 * playback. start posts progressUpdater, which moves the seek bar and calls the progress callback
 * every 100 ms for as long as the player keeps playing. The surface can be created before or after
 * the player exists, so both setSource and surfaceCreated attach the display when the other side
 * is ready.
 */
package com.norlano.micafaculty.utility.videoplayer;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.norlano.micafaculty.R;

/**
 * Plays one video source with Android's MediaPlayer on a SurfaceView, under a control bar with
 * play/pause, a seek bar and, after an error, a retry button. Reports to its EasyVideoCallback
 * (which must be set before setSource) and, while playing, to an optional
 * EasyVideoProgressCallback.
 */
public class EasyVideoPlayer extends FrameLayout implements SurfaceHolder.Callback,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    private static final int PROGRESS_INTERVAL = 100;

    private MediaPlayer player;
    private SurfaceHolder surfaceHolder;
    private Uri source;
    private boolean autoPlay;
    private boolean prepared;
    private EasyVideoCallback callback;
    private EasyVideoProgressCallback progressCallback;

    private ImageButton playPause;
    private SeekBar seekBar;
    private TextView retry;
    private final Handler handler = new Handler();

    /**
     * Reschedules itself only while playing, so pause, completion or release end the loop. pause,
     * onCompletion and release also remove any pending post.
     */
    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            // The runnable can still be queued after release or during a new preparation; in that
            // case the player is not touched.
            if (player == null || !prepared) {
                return;
            }
            int position = player.getCurrentPosition();
            int duration = player.getDuration();
            // The seek bar's maximum is the duration in milliseconds, so the position in
            // milliseconds is used directly as progress.
            seekBar.setProgress(position);
            if (progressCallback != null) {
                progressCallback.onVideoProgressUpdate(position, duration);
            }
            if (player.isPlaying()) {
                handler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    public EasyVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public EasyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EasyVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.BLACK);
        SurfaceView surface = new SurfaceView(context);
        surface.getHolder().addCallback(this);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        LinearLayout controls = new LinearLayout(context);
        controls.setGravity(Gravity.CENTER_VERTICAL);
        playPause = new ImageButton(context);
        playPause.setImageResource(android.R.drawable.ic_media_play);
        playPause.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before onPrepared do nothing, because start is only reached once prepared
                // is true.
                if (isPlaying()) {
                    pause();
                } else if (prepared) {
                    start();
                }
            }
        });
        controls.addView(playPause);
        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only drags by the user seek. This keeps the updater's own setProgress calls from
                // seeking the player back to where it already is.
                if (fromUser && prepared) {
                    player.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        controls.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        retry = new TextView(context);
        retry.setText(R.string.video_retry);
        retry.setTextColor(Color.WHITE);
        retry.setVisibility(GONE);
        retry.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The player does not reload by itself; the callback gets the failed source and
                // decides whether to call setSource again.
                callback.onRetry(EasyVideoPlayer.this, source);
            }
        });
        controls.addView(retry);
        addView(controls, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setCallback(EasyVideoCallback callback) {
        this.callback = callback;
    }

    public void setProgressCallback(EasyVideoProgressCallback progressCallback) {
        this.progressCallback = progressCallback;
    }

    /**
     * When true, playback starts as soon as the source is prepared.
     */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * Drops any previous source and prepares this one in the background.
     */
    public void setSource(Uri source) {
        this.source = source;
        // Releasing first frees the old player and sets prepared to false, so events from the old
        // source cannot drive the new controls.
        release();
        retry.setVisibility(GONE);
        player = new MediaPlayer();
        player.setOnPreparedListener(this);
        player.setOnBufferingUpdateListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        callback.onPreparing(this);
        try {
            player.setDataSource(getContext(), source);
            // If the surface is not created yet, surfaceCreated attaches it once it exists.
            if (surfaceHolder != null) {
                player.setDisplay(surfaceHolder);
            }
            player.prepareAsync();
        } catch (Exception e) {
            // A bad URI or an unreadable source fails here at once instead of in onError, and it
            // also shows the retry button.
            showError(e);
        }
    }

    public void start() {
        player.start();
        playPause.setImageResource(android.R.drawable.ic_media_pause);
        // Posting instead of running it directly lets the first update read the position after
        // start has taken effect.
        handler.post(progressUpdater);
    }

    public void pause() {
        if (isPlaying()) {
            player.pause();
        }
        playPause.setImageResource(android.R.drawable.ic_media_play);
        handler.removeCallbacks(progressUpdater);
    }

    public boolean isPlaying() {
        return player != null && prepared && player.isPlaying();
    }

    public void release() {
        handler.removeCallbacks(progressUpdater);
        // Cleared before the player is dropped so that isPlaying, the button and the seek bar
        // ignore input until the next onPrepared.
        prepared = false;
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private void showError(Exception e) {
        retry.setVisibility(VISIBLE);
        callback.onError(this, e);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        // Duration is in milliseconds and becomes the seek bar's range, the same unit the updater
        // and onProgressChanged use.
        seekBar.setMax(mp.getDuration());
        callback.onPrepared(this);
        if (autoPlay) {
            start();
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        callback.onBuffering(percent);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        playPause.setImageResource(android.R.drawable.ic_media_play);
        handler.removeCallbacks(progressUpdater);
        callback.onCompletion(this);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        showError(new Exception("Cannot play this video (" + what + ", " + extra + ")"));
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (player != null) {
            player.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
        if (player != null) {
            // Detaches the destroyed surface so the player does not keep rendering to it; a later
            // surfaceCreated reattaches the new one.
            player.setDisplay(null);
        }
    }
}
