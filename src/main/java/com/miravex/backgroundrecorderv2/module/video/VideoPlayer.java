/*
 * Inflates a video playback view holding a TextureView, seek bar, time labels, play icon and zoom
 * button, and drives one MediaPlayer through it. Callers pass a source to setVideoURI or
 * setDataSource, which prepare the player. Once it reports prepared, onPrepared fits the texture
 * to the video's aspect ratio inside controlsLayout, fills in the duration, starts playback and
 * posts progressUpdater on the seek bar. The surface is attached separately in
 * onSurfaceTextureAvailable. onSurfaceTextureDestroyed releases the player and sets it to null,
 * after which the null checks make the player calls do nothing.
 */
package com.miravex.backgroundrecorderv2.module.video;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.compat.ViewAttachHelper;

import app.listeners.AspectLayoutListener;

import app.media.ProgressUpdater;

import app.ui.ClickActionListener;

import app.widgets.ClickCallbackListener;
import app.widgets.TimePickerHelper;

import com.miravex.backgroundrecorderv2.R;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSeekBar;

import java.io.IOException;
import java.util.Formatter;

public final class VideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener,
        MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnVideoSizeChangedListener {

    public final RelativeLayout controlsLayout;
    public final TextView currentTimeView;
    public final TextView durationView;
    public final ImageView zoomButton;
    public final AppCompatSeekBar seekBar;
    public final ImageView playIcon;
    public final TextureView textureView;
    /**
     * Called with View.VISIBLE whenever playback pauses or completes, alongside showing playIcon.
     */
    public Function1 startStopListener;
    public MediaPlayer mediaPlayer;
    public Surface surface;
    /**
     * Media length in milliseconds, taken from the player in onPrepared.
     */
    public int duration;

    /**
     * Posted on the seek bar when playback starts and removed from it on stop or completion, so it
     * only runs during playback.
     */
    public final ProgressUpdater progressUpdater = new ProgressUpdater(this, 11);

    /**
     * Wires the texture, player, click and seek listeners before any source is set, so the first
     * prepare and the first surface both reach this view.
     */
    public VideoPlayer(Context context, AttributeSet attr) {
        super(context, attr);
        View.inflate(getContext(), R.layout.layout_video_player, this);
        textureView = findViewById(R.id.textureView);
        seekBar = findViewById(R.id.seekBar);
        controlsLayout = findViewById(R.id.controlsLayout);
        currentTimeView = findViewById(R.id.currentTimeView);
        durationView = findViewById(R.id.durationView);
        playIcon = findViewById(R.id.playIcon);
        zoomButton = findViewById(R.id.zoomViewImage);
        RelativeLayout clickLayout = findViewById(R.id.clickActionLayout);
        textureView.setSurfaceTextureListener(this);
        // The only player instance; it lives until the texture surface is destroyed.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnBufferingUpdateListener(this);
        if (mediaPlayer != null) {
            mediaPlayer.setOnCompletionListener(this);
        }
        if (mediaPlayer != null) {
            mediaPlayer.setOnPreparedListener(this);
        }
        if (mediaPlayer != null) {
            mediaPlayer.setOnVideoSizeChangedListener(this);
        }
        if (mediaPlayer != null) {
            // Audio attributes have to be set before prepare, which is why this happens here and
            // not in setDataSource or setVideoURI.
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
        }
        textureView.setOnClickListener(new ClickActionListener(this, 6));
        clickLayout.setOnClickListener(new ClickActionListener(this, 6));
        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(new TimePickerHelper(this, 1));
        }
    }

    /**
     * Splits milliseconds into whole hours, minutes and seconds and adds an hours field only when
     * needed, e.g. 3725000 gives 3725 s, which is "1:02:05", while 65000 gives "01:05".
     */
    public static String formatTime(int i) {
        int totalSeconds = i / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        Formatter mFormatter = new Formatter();
        if (hours > 0) {
            return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return mFormatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }

    /**
     * Pauses rather than stops, so the position is kept and playback can resume from the same
     * place.
     */
    public final void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
        if (playIcon != null) {
            playIcon.setVisibility(View.VISIBLE);
        }
        if (startStopListener != null) {
            startStopListener.invoke(View.VISIBLE);
        }
        if (seekBar != null) {
            seekBar.removeCallbacks(progressUpdater);
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer p0, int p1) {

    }

    /**
     * Does the same UI reset as stopPlayback without pausing, since the player has already reached
     * the end.
     */
    @Override
    public void onCompletion(MediaPlayer p0) {
        if (playIcon != null) {
            playIcon.setVisibility(View.VISIBLE);
        }
        if (startStopListener != null) {
            startStopListener.invoke(View.VISIBLE);
        }
        if (seekBar != null) {
            seekBar.removeCallbacks(progressUpdater);
        }
    }

    @Override
    public void onPrepared(final MediaPlayer p0) {
        AppCompatSeekBar seekBar = this.seekBar;
        duration = p0.getDuration();
        // Video width over height; it decides whether the video fills the container's width or its
        // height.
        float horizontalRatio = p0.getVideoWidth() / (float) p0.getVideoHeight();
        if (controlsLayout != null) {
            // getWidth and getHeight are only reliable once the layout is attached and has no
            // pending layout pass; otherwise the ratio goes to a layout-change listener on
            // controlsLayout.
            if (ViewAttachHelper.isAttachedToWindow(controlsLayout) && !controlsLayout.isLayoutRequested()) {
                int width = controlsLayout.getWidth();
                int height = controlsLayout.getHeight();
                float verticalRatio = width / (float) height;

                ViewGroup.LayoutParams params = textureView.getLayoutParams();
                // A wider video fills the width: a 1920x1080 video (1.78) in a 1080x1920 area
                // (0.56) becomes 1080 wide and 1080 / 1.78 = 607 high. A taller video fills the
                // height instead.
                if (horizontalRatio > verticalRatio) {
                    if (params != null) {
                        params.width = width;
                    }
                    if (params != null) {
                        params.height = (int) ((float) width / horizontalRatio);
                    }
                } else {
                    if (params != null) {
                        params.width = (int) (height * horizontalRatio);
                    }
                    if (params != null) {
                        params.height = height;
                    }
                }
                textureView.setLayoutParams(params);
            } else {
                controlsLayout.addOnLayoutChangeListener(new AspectLayoutListener(this, horizontalRatio));
            }
        }
        if (durationView != null) {
            durationView.setText(VideoPlayer.formatTime(p0.getDuration()));
        }
        if (seekBar != null) {
            seekBar.setMax(p0.getDuration());
        }
        // Playback starts only after sizing and labels are set, and then the progress updates are
        // posted.
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (seekBar != null) {
            seekBar.post(progressUpdater);
        }
    }

    /**
     * Wraps the new texture in a Surface and hands it to the player; a RuntimeException here is
     * only logged.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture p0, int p1, int p2) {
        try {
            surface = new Surface(p0);
            if (mediaPlayer != null) {
                mediaPlayer.setSurface(surface);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops and releases the player, then releases the Surface and the texture itself. Returning
     * false tells TextureView not to release the texture, because that was done here.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture p0) {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = null;
        if (surface != null) {
            surface.release();
        }
        SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
        if (surfaceTexture != null) {
            surfaceTexture.release();
        }
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture p0, int p1, int p2) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture p0) {

    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {

    }

    /**
     * Unlike setVideoURI, this passes any IOException from the source or from prepare up to the
     * caller.
     */
    public void setDataSource(String urlVideo) throws IOException {
        if (mediaPlayer != null) {
            mediaPlayer.setDataSource(urlVideo);
        }
        if (mediaPlayer != null) {
            mediaPlayer.prepare();
        }
    }

    public void setOnStartAndStopListener(Function1 onStartAndStopListener) {
        startStopListener = onStartAndStopListener;
    }

    /**
     * The zoom button runs the given callback when clicked; nothing happens if the button is
     * missing from the layout.
     */
    public void setOnZoomListener(Function0 zoomListener) {
        if (zoomButton != null) {
            zoomButton.setOnClickListener(new ClickCallbackListener(zoomListener, 1));
        }
    }

    /**
     * A null Uri, or any exception from setting the source or preparing, shows a short "Not found"
     * toast and does not rethrow it.
     */
    public void setVideoURI(Uri videoUri) {
        if (videoUri != null) {
            try {
                if (mediaPlayer != null) {
                    mediaPlayer.setDataSource(getContext(), videoUri);
                }
                if (mediaPlayer != null) {
                    mediaPlayer.prepare();
                }
            } catch (Exception e) {
                Toast.makeText(getContext(), "Not found", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getContext(), "Not found", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Set to 0 in the static block below.
     */
    public static final int INITIAL_VALUE;

    public static final int PLAYER_STATE = 0;

    static {
        INITIAL_VALUE = 0;
    }
}
