package com.miravex.backgroundrecorderv2.service.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.media.VolumeProvider;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.media.session.k_2;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.miravex.backgroundrecorderv2.R;
import com.miravex.backgroundrecorderv2.home.ActivityCamera;
import com.miravex.backgroundrecorderv2.service.alarm.Alarm;
import com.miravex.backgroundrecorderv2.videolist.VideoListTest;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.callbacks.FloatingCameraRecorder;
import app.audio.VolumeObserver;
import app.support.PreferenceUtils;
import kotlin.Unit;
import permissions.AppPermissions;
import storage.StorageConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

/**
 * Recording, the floating preview, the volume buttons and the service side of the alarm: the home
 * screen bound to the recording service, with one camera on the shadow CameraManager and the shadow
 * MediaRecorder as the device.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordingServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private CameraServiceV2 service;
    private VideoListTest.FakeMediaStore store;

    @Before
    public void setUp() {
        // Every permission in AppPermissions.required is granted up front, so these tests exercise
        // recording rather than the permission flow.
        shadowOf(app).grantPermissions(AppPermissions.required);
        // Only camera id "0" exists; aFailedStartLeavesTheServiceReadyForTheNext relies on id 7
        // being absent.
        shadowOf(app.getSystemService(CameraManager.class)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        // The device's MediaStore, where the gallery (the default save location) keeps videos.
        store = Robolectric.setupContentProvider(VideoListTest.FakeMediaStore.class, MediaStore.AUTHORITY);
        // Both save folders have room for the videos.
        ShadowStatFs.registerStats(app.getExternalFilesDir(null), 100_000, 100_000, 100_000);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 100_000, 100_000);
    }

    /**
     * The service is created here and its binder registered for its component, so the app binds to
     * this very instance. launchHome calls this before the activity is built.
     */
    private void bindService() {
        service = Robolectric.buildService(CameraServiceV2.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CameraServiceV2.class), service.onBind(null));
    }

    private ActivityCamera launchHome() {
        bindService();
        ActivityCamera activity = Robolectric.buildActivity(ActivityCamera.class).setup().get();
        settle();
        return activity;
    }

    /**
     * Runs what the main thread and the camera thread have queued, as the device would, and lets
     * the 100 ms after a start pass, after which the service counts as recording.
     */
    private void settle() {
        // Each idle can queue work on the other looper, so both are drained over several passes.
        // On pass 4 the clock moves 150 ms, past the 100 ms after a start, and the remaining
        // passes run what follows.
        for (int i = 0; i < 8; i++) {
            if (i == 4) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
            }
            shadowOf(Looper.getMainLooper()).idle();
            FloatingCameraRecorder recorder = service.getCameraHandler();
            // The camera thread exists only while a recorder is open. After a stop the handler is
            // null, so only a live looper is drained.
            if (recorder != null && recorder.backgroundThread != null && recorder.backgroundThread.isAlive()) {
                shadowOf(recorder.backgroundThread.getLooper()).idle();
            }
        }
    }

    private ShadowMediaRecorder recorder() {
        // This needs a current handler; called after a stop, it throws NullPointerException.
        return shadowOf(service.getCameraHandler().mediaRecorder);
    }

    @Test
    public void startThenStopWritesTheVideoToTheChosenFolderAndTheHomeFollows() {
        ActivityCamera activity = launchHome();

        activity.getRecordButton().performClick();
        settle();
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder().getState());
        assertEquals(app.getString(R.string.record_stop), activity.getRecordButton().getText().toString());
        // Read while recording, since the handler is null once recording stops.
        Uri uri = service.getCameraHandler().savedVideoUri;
        String path = PreferenceUtils.getString(app, "KEY_SAVE_PATH_SHOOTING", "");

        activity.getRecordButton().performClick();
        settle();
        assertNull(service.getCameraHandler());
        // The MediaStore row must carry the saved file's name and StorageConfig.RELATIVE_PATH.
        // is_pending 0 means the video was published when recording stopped.
        try (Cursor row = app.getContentResolver().query(uri, new String[] {"_display_name", "relative_path", "is_pending"}, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals(new File(path).getName(), row.getString(0));
            assertEquals(StorageConfig.RELATIVE_PATH, row.getString(1));
            assertEquals(0, row.getInt(2));
        }
        assertTrue(store.content(ContentUris.parseId(uri)).exists());
        // The saved path is stored in parentheses: "/a/v.mp4" becomes "(/a/v.mp4)".
        assertEquals("(" + path + ")", PreferenceUtils.getString(app, "PREF_NEW_VIDEO_GALLERY", ""));
        assertEquals(app.getString(R.string.record_start), activity.getRecordButton().getText().toString());
        assertEquals("1 video", activity.getVideoCountText().getText().toString());
    }

    @Test
    public void maxFileSizeInfoSplitsIntoANewSegment() {
        // Into the app's folder, where each segment has its own file path.
        PreferenceUtils.putInt(1, app, "KEY_SAVE_ROOT");
        ActivityCamera activity = launchHome();
        activity.getRecordButton().performClick();
        settle();
        FloatingCameraRecorder first = service.getCameraHandler();

        // Approaching the size limit finishes the first segment at once, so the count is already
        // 1. The next recorder appears only after the extra second of looper time.
        recorder().getInfoListener().onInfo(first.mediaRecorder, MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_APPROACHING, 0);
        settle();
        assertEquals("1 video", activity.getVideoCountText().getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();

        FloatingCameraRecorder second = service.getCameraHandler();
        assertNotNull(second);
        assertNotEquals(first, second);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder().getState());
        assertNotEquals(first.videoPath, second.videoPath);
        // The finished segment stays on disk under its own path.
        assertTrue(new File(first.videoPath).exists());
    }

    @Test
    public void lowBatteryStopsWithoutANewSegment() {
        ActivityCamera activity = launchHome();
        activity.getRecordButton().performClick();
        settle();

        // Level 5 of scale 100 is 5%, which stops recording with a low_battery dialog and starts
        // no new segment. The 2 s idle lets the delayed stop run.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 5).putExtra("scale", 100));
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        settle();

        assertNull(service.getCameraHandler());
        assertEquals(app.getString(R.string.record_start), activity.getRecordButton().getText().toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.low_battery), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void theDurationLimitStopsOnlyTheRecordingItTimes() {
        // The limit is 5; back-dating the start by 6,000 ms below puts the first recording past
        // it.
        PreferenceUtils.saveInt(5, app, "PREF_KEY_VIDEO_DURATION");
        ActivityCamera activity = launchHome();
        activity.getRecordButton().performClick();
        settle();
        // The limit is timed on the wall clock, which the looper's clock does not move.
        service.getCameraHandler().durationStart -= 6_000L;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        settle();
        assertNull(service.getCameraHandler());

        // The new recording gets its own start time, so the same 4 s of looper time must leave it
        // running.
        activity.getRecordButton().performClick();
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        settle();
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder().getState());
    }

    @Test
    public void aFailedStartLeavesTheServiceReadyForTheNext() {
        ActivityCamera activity = launchHome();
        // Camera 7 does not exist, so the start fails. The service must drop the handler and
        // return to state 1 so that the start with camera 0 succeeds.
        PreferenceUtils.putInt(7, app, "PREF_KEY_GET_ID_CAMERA");
        activity.getRecordButton().performClick();
        settle();
        assertNull(service.getCameraHandler());
        assertEquals(1, service.getState());

        PreferenceUtils.putInt(0, app, "PREF_KEY_GET_ID_CAMERA");
        activity.getRecordButton().performClick();
        settle();
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder().getState());
    }

    @Test
    public void showPreviewPutsTheOverlayOnScreenAndItsStopButtonStops() {
        // With overlay permission the preview is added as a window instead of recording straight
        // away.
        ShadowSettings.setCanDrawOverlays(true);
        ActivityCamera activity = launchHome();
        activity.getPreviewCheckBox().setChecked(true);
        activity.getRecordButton().performClick();
        settle();

        FloatingCameraRecorder recorder = service.getCameraHandler();
        WindowManager windowManager = app.getSystemService(WindowManager.class);
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews();
        assertTrue(windows.contains(recorder.overlayView));
        // The compositor gives the shown preview its surface; then the camera opens and records.
        TextureView preview = recorder.textureView;
        SurfaceTexture surface = new SurfaceTexture(false);
        preview.setSurfaceTexture(surface);
        // Robolectric has no compositor, so the test sets the texture and calls the listener
        // itself; size 120x160 is arbitrary.
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, 120, 160);
        settle();
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder().getState());

        recorder.overlayView.findViewById(R.id.floatingStop).performClick();
        settle();
        assertNull(service.getCameraHandler());
        // Stopping from the overlay also removes its window.
        assertFalse(((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews().contains(recorder.overlayView));
        assertEquals(app.getString(R.string.record_start), activity.getRecordButton().getText().toString());
    }

    @Test
    public void volumeButtonsThroughTheSessionStartAndStop() {
        // Into the app's folder, where each segment has its own file path.
        PreferenceUtils.putInt(1, app, "KEY_SAVE_ROOT");
        ActivityCamera activity = launchHome();
        activity.getHardButtonCheckBox().setChecked(true);
        settle();

        k_2 session = (k_2) com.bumptech.glide.e_2.c.q;
        // The provider is read by reflection from the private field "mVolumeProvider", so renaming
        // that field breaks this test.
        VolumeProvider provider = ReflectionHelpers.getField(session.a, "mVolumeProvider");
        // A +1 adjustment starts recording and -1 stops it.
        provider.onAdjustVolume(1);
        settle();
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder().getState());

        // Kept before the stop, because the handler is null afterwards and its videoPath is needed
        // below.
        FloatingCameraRecorder recorder = service.getCameraHandler();
        provider.onAdjustVolume(-1);
        settle();
        assertNull(service.getCameraHandler());
        assertTrue(new File(recorder.videoPath).exists());
        assertEquals("1 video", activity.getVideoCountText().getText().toString());
    }

    @Test
    public void theVolumeObserverRunsTheActionOfTheKeyPressed() {
        AudioManager audio = app.getSystemService(AudioManager.class);
        // The volume is set before the observer is built, so 7 is its baseline: going to 6 counts
        // as "down" and back to 7 as "up".
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        List<String> pressed = new ArrayList<>();
        VolumeObserver observer = new VolumeObserver(app, new Handler(Looper.getMainLooper()),
                () -> { pressed.add("down"); return Unit.INSTANCE; }, () -> { pressed.add("up"); return Unit.INSTANCE; });
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 6, 0);
        observer.onChange(false);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        observer.onChange(false);
        assertEquals(List.of("down", "up"), pressed);
    }

    @Test
    public void theAlarmIsHeldWhileTheServiceIsBound() {
        // One hour ahead, so the alarm is still pending when the service binds.
        long at = System.currentTimeMillis() + 3_600_000L;
        PreferenceUtils.putLong(app, "PREF_KEY_TIME_VALUE_ALARM", at);
        PreferenceUtils.putBoolean(app, "PREF_KEY_IS_ALARM", true);
        // Without the exact-alarm grant the alarm is set inexact, as an exact one would throw.
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        bindService();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        assertEquals(at, alarms.peekNextScheduledAlarm().getTriggerAtMs());
        // A non-zero window marks an inexact alarm.
        assertNotEquals(0L, alarms.peekNextScheduledAlarm().getWindowLengthMs());
        // The alarm's PendingIntent targets the Alarm component.
        assertEquals(new ComponentName(app, Alarm.class), shadowOf(alarms.peekNextScheduledAlarm().operation).getSavedIntent().getComponent());
    }

    @Test
    public void theFiredAlarmStartsARecording() {
        PreferenceUtils.putLong(app, "PREF_KEY_TIME_VALUE_ALARM", System.currentTimeMillis() + 60_000L);
        PreferenceUtils.putBoolean(app, "PREF_KEY_IS_ALARM", true);
        bindService();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));

        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        settle();
        // Firing clears the alarm flag, but recording does not start at once. Only after 5 s of
        // looper time is it recording, with state 3.
        assertFalse(PreferenceUtils.getBoolean(app, "PREF_KEY_IS_ALARM", true));
        assertNull(service.getCameraHandler());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        settle();

        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder().getState());
        assertEquals(3, service.getState());
    }
}
