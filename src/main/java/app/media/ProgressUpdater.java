package app.media;

import android.media.MediaPlayer;
import android.view.View;

import com.miravex.backgroundrecorderv2.module.video.VideoPlayer;

/**
 * Ticks while the video plays: moves the seek bar and the current time, hides the play icon and
 * tells the listener to hide the overlay, then runs again a moment later. It stops by itself once
 * the player no longer plays; VideoPlayer also removes it on pause and completion.
 */
public final class ProgressUpdater implements Runnable {
    public final VideoPlayer player;
    public final int kind;

    public ProgressUpdater(VideoPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public final void run() {
        VideoPlayer videoPlayer = this.player;
        MediaPlayer mediaPlayer = videoPlayer.mediaPlayer;
        // The loop ends here: no repost once playback stops or the player is gone.
        if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
            return;
        }
        int position = mediaPlayer.getCurrentPosition();
        if (videoPlayer.seekBar != null) {
            videoPlayer.seekBar.setProgress(position);
            // Reposts every 500 ms, but only while a seek bar exists; without one it runs once.
            videoPlayer.seekBar.postDelayed(this, 500);
        }
        if (videoPlayer.currentTimeView != null) {
            videoPlayer.currentTimeView.setText(VideoPlayer.formatTime(position));
        }
        if (videoPlayer.playIcon != null) {
            videoPlayer.playIcon.setVisibility(View.GONE);
        }
        // Passes View.GONE so the listener hides its overlay on every tick.
        if (videoPlayer.startStopListener != null) {
            videoPlayer.startStopListener.invoke(View.GONE);
        }
    }
}
