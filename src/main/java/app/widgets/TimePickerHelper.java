package app.widgets;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import com.miravex.backgroundrecorderv2.module.video.VideoPlayer;

/**
 * The player's seek bar listener (kind 1): a move by the user seeks the video and shows the new
 * time; moves made by the progress updater are ignored.
 */
public final class TimePickerHelper implements SeekBar.OnSeekBarChangeListener {
    public final VideoPlayer player;
    public final int kind;

    public TimePickerHelper(VideoPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set by ProgressUpdater arrives with fromUser false, so it never seeks back into
        // the player.
        if (!fromUser) {
            return;
        }
        MediaPlayer mediaPlayer = this.player.mediaPlayer;
        if (mediaPlayer != null) {
            // Progress is in milliseconds, as ProgressUpdater fills it from getCurrentPosition.
            mediaPlayer.seekTo(progress);
        }
        if (this.player.currentTimeView != null) {
            this.player.currentTimeView.setText(VideoPlayer.formatTime(progress));
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
