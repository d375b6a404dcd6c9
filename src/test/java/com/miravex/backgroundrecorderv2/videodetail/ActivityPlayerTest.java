package com.miravex.backgroundrecorderv2.videodetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.miravex.backgroundrecorderv2.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.support.PreferenceUtils;

/**
 * The player started as the video list starts it (data = the video's path), with the shadow
 * MediaPlayer standing in for the decoder of a real file on disk.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityPlayerTest {
    private File video;
    private ActivityController<ActivityPlayer> controller;

    @Before
    public void createVideo() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        video = new File(context.getFilesDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[1024]);
        }
        // A plain path parsed as a Uri, as the video list sends it. The shadow player is
        // registered under the same data source, since an unregistered source cannot be prepared.
        Uri uri = Uri.parse(video.getAbsolutePath());
        // 60,000 ms long with no preparation delay, so the duration text is "01:00".
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, uri), new ShadowMediaPlayer.MediaInfo(60000, 0));
        Intent intent = new Intent(context, ActivityPlayer.class).setData(uri);
        controller = Robolectric.buildActivity(ActivityPlayer.class, intent).setup();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Each call opens the popup menu; in these tests index 0 is share and 1 is delete.
     */
    private View menuItem(ActivityPlayer activity, int index) {
        activity.rightButton.performClick();
        PopupWindow popup = (PopupWindow) activity.popupMenu.p;
        assertTrue(popup.isShowing());
        return ((LinearLayout) popup.getContentView()).getChildAt(index);
    }

    @Test
    public void preparesAndPlaysAndATapPausesAndResumes() {
        ActivityPlayer activity = controller.get();
        MediaPlayer mediaPlayer = activity.videoPlayer.mediaPlayer;
        assertEquals("clip.mp4", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals("01:00", activity.videoPlayer.durationView.getText().toString());
        assertTrue(mediaPlayer.isPlaying());
        assertTrue(PreferenceUtils.getBoolean(activity, "PLAYING_VIDEO", false));
        assertEquals(View.GONE, activity.videoPlayer.playIcon.getVisibility());
        assertEquals(View.GONE, activity.overlayLayout.getVisibility());
        idle(2000);
        assertEquals("00:02", activity.videoPlayer.currentTimeView.getText().toString());
        // Seek bar progress is in milliseconds, so 2 s of playback gives at least 2000.
        assertTrue(activity.videoPlayer.seekBar.getProgress() >= 2000);

        View tapArea = activity.findViewById(R.id.clickActionLayout);
        tapArea.performClick();
        assertFalse(mediaPlayer.isPlaying());
        assertEquals(View.VISIBLE, activity.videoPlayer.playIcon.getVisibility());
        assertEquals(View.VISIBLE, activity.overlayLayout.getVisibility());
        int position = mediaPlayer.getCurrentPosition();

        tapArea.performClick();
        // Resuming runs through posted work, which idle(0) lets run.
        idle(0);
        assertTrue(mediaPlayer.isPlaying());
        assertTrue(mediaPlayer.getCurrentPosition() >= position);
        assertEquals(View.GONE, activity.overlayLayout.getVisibility());

        // Pausing the activity stops playback and clears PLAYING_VIDEO.
        controller.pause();
        assertFalse(mediaPlayer.isPlaying());
        assertFalse(PreferenceUtils.getBoolean(activity, "PLAYING_VIDEO", true));
    }

    @Test
    public void seekingMovesTheTimeText() {
        ActivityPlayer activity = controller.get();
        activity.findViewById(R.id.clickActionLayout).performClick();
        MediaPlayer mediaPlayer = activity.videoPlayer.mediaPlayer;
        assertEquals("00:00", activity.videoPlayer.currentTimeView.getText().toString());

        // A key press on the seek bar is a move by the user: one step is a twentieth of the video.
        activity.videoPlayer.seekBar.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        idle(0);
        // One step of the 60,000 ms video is 60,000 / 20 = 3,000 ms, shown as "00:03".
        assertEquals("00:03", activity.videoPlayer.currentTimeView.getText().toString());
        assertEquals(activity.videoPlayer.seekBar.getProgress(), mediaPlayer.getCurrentPosition());
        assertTrue(mediaPlayer.getCurrentPosition() >= 3000);
    }

    @Test
    public void zoomFlipsTheOrientationAndKeepsThePosition() {
        ActivityPlayer activity = controller.get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        // 4 s of playback first, so the kept position is clearly not zero.
        idle(4000);
        activity.findViewById(R.id.zoomViewImage).performClick();
        assertFalse(activity.videoPlayer.mediaPlayer.isPlaying());
        int position = activity.videoPlayer.mediaPlayer.getCurrentPosition();
        assertTrue(position >= 4000);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

        // The system relaunches the activity for the new orientation.
        controller.recreate();
        ActivityPlayer rotated = controller.get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, rotated.getRequestedOrientation());
        assertTrue(rotated.videoPlayer.mediaPlayer.isPlaying());
        // The position reaches the relaunched activity through PREF_SEEK_TO.
        assertEquals(position, PreferenceUtils.getInt(0, rotated, "PREF_SEEK_TO"));
        assertTrue(rotated.videoPlayer.mediaPlayer.getCurrentPosition() >= position);

        // Leaving without a rotation starts the next video from the beginning.
        controller.pause().stop().destroy();
        // Default 1 is used so that a stored 0 can be told apart from an absent value.
        assertEquals(0, PreferenceUtils.getInt(1, rotated, "PREF_SEEK_TO"));
    }

    @Test
    public void shareSendsTheChooserOnce() {
        ActivityPlayer activity = controller.get();
        menuItem(activity, 0).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse(video.getAbsolutePath()), send.getParcelableExtra(Intent.EXTRA_STREAM));
        // Only the chooser is started; a second start would show here.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(((PopupWindow) activity.popupMenu.p).isShowing());
    }

    @Test
    public void deleteAfterTheConfirmRemovesTheFileAndReturnsOk() {
        ActivityPlayer activity = controller.get();
        menuItem(activity, 1).performClick();
        assertTrue(video.exists());
        confirm(activity);
        assertFalse(video.exists());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    private static void confirm(ActivityPlayer activity) {
        Dialog dialog = activity.messageDialog.dialog;
        assertTrue(dialog.isShowing());
        // The confirm message is "Delete " followed by the file name.
        assertEquals("Delete clip.mp4", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
    }
}
