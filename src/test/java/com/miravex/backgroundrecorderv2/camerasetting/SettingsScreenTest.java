package com.miravex.backgroundrecorderv2.camerasetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.CamcorderProfile;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.os.Vibrator;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.miravex.backgroundrecorderv2.R;
import com.miravex.backgroundrecorderv2.openapps.ActivityAppOther;
import com.miravex.backgroundrecorderv2.service.v2.CameraServiceV2;

import java.io.File;
import java.util.Locale;

import app.callbacks.FloatingCameraRecorder;
import app.support.PreferenceUtils;
import app.ui.camera.VideoSizeViewHolder;
import permissions.AppPermissions;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowStatFs;

/** Each setting the settings screen stores is read back by the code that uses it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Saved so restoreLocale can put it back. That way a locale set during a test does not carry
     * into the next one.
     */
    private final Locale systemLocale = Locale.getDefault();

    @Before
    public void grantPermissionsAndSaveToTheAppFolder() {
        shadowOf(app).grantPermissions(AppPermissions.required);
        // The gallery needs a MediaStore provider; the other tests record into the app's folder.
        PreferenceUtils.putInt(1, app, "KEY_SAVE_ROOT");
        // 100,000 total, free and available blocks on the app's external files dir, so a
        // free-space check sees room to record.
        ShadowStatFs.registerStats(app.getExternalFilesDir(null), 100_000, 100_000, 100_000);
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(systemLocale);
    }

    private static ActivityCameraSetting open() {
        ActivityCameraSetting settings = Robolectric.buildActivity(ActivityCameraSetting.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return settings;
    }

    /**
     * The id becomes the camera's string id. Only LENS_FACING is set on otherwise default
     * characteristics.
     */
    private void addCamera(int id, int facing) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing);
        shadowOf(app.getSystemService(CameraManager.class)).addCamera(String.valueOf(id), characteristics);
    }

    /** Starts a recording as the home screen's record button does: message 1 to the bound service. */
    private static FloatingCameraRecorder record() throws RemoteException {
        CameraServiceV2 service = Robolectric.buildService(CameraServiceV2.class).create().get();
        service.getMessenger().send(Message.obtain(null, 1));
        // Work passes between the main looper and the recorder's background thread, so both are
        // idled for up to five rounds. If the recorder is not recording after that, the assertion
        // below fails.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            FloatingCameraRecorder recorder = service.getCameraHandler();
            // The background thread may not exist yet or may have ended, and idling its looper
            // would then fail.
            if (recorder != null && recorder.backgroundThread != null && recorder.backgroundThread.isAlive()) {
                shadowOf(recorder.backgroundThread.getLooper()).idle();
            }
        }
        FloatingCameraRecorder recorder = service.getCameraHandler();
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(recorder.mediaRecorder).getState());
        return recorder;
    }

    @Test
    public void saveRootIsUsedByTheNextRecordingAndAMissingSdCardFallsBack() throws Exception {
        addCamera(0, CameraCharacteristics.LENS_FACING_BACK);
        // Overrides the @Before value of 1 for this test, so the screen opens on the gallery
        // choice.
        PreferenceUtils.putInt(0, app, "KEY_SAVE_ROOT");
        ActivityCameraSetting settings = open();
        assertEquals(app.getString(R.string.warring_gallery), settings.saveRootText.getText().toString());
        settings.saveRootSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.warring_temporary), settings.saveRootText.getText().toString());

        // There is no removable storage here: the SD card choice shows the error and goes back to 1.
        settings.saveRootSpinner.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((AlertDialog) ShadowDialog.getLatestDialog()).isShowing());
        // Positions are 0 gallery, 1 app folder and 2 SD card. The failed SD choice must leave 1
        // selected.
        assertEquals(1, settings.saveRootSpinner.getSelectedItemPosition());

        assertEquals(app.getExternalFilesDir(null), new File(record().videoPath).getParentFile());
    }

    @Test
    public void durationDialogSetsTheRecordersLimit() throws Exception {
        addCamera(0, CameraCharacteristics.LENS_FACING_BACK);
        ActivityCameraSetting settings = open();
        settings.findViewById(R.id.iat_alarm).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Nothing stored yet means no limit: the box starts checked.
        CheckBox noLimit = dialog.findViewById(R.id.cbUnlimited);
        assertTrue(noLimit.isChecked());
        noLimit.setChecked(false);
        ((SeekBar) dialog.findViewById(R.id.seekBar)).setProgress(9);
        assertEquals("0h10'", ((TextView) dialog.findViewById(R.id.durationLabel)).getText().toString());
        dialog.findViewById(R.id.btOk).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("0h10'", settings.durationText.getText().toString());
        assertEquals(600_000L, record().maxDurationMs);

        // "No limit" shows "Unlimited" and stores -1, which turns the recorder's limit off.
        settings.findViewById(R.id.iat_alarm).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((CheckBox) dialog.findViewById(R.id.cbUnlimited)).setChecked(true);
        assertEquals(app.getString(R.string.unlimited), ((TextView) dialog.findViewById(R.id.durationLabel)).getText().toString());
        dialog.findViewById(R.id.btOk).performClick();
        assertEquals(app.getString(R.string.unlimited), settings.durationText.getText().toString());
        // The stored -1 reaches the recorder unchanged as its duration in seconds.
        assertEquals(-1, record().videoDurationSec);
    }

    @Test
    public void qualityPickedForACameraIsStoredForThatCameraAndRecorded() throws Exception {
        // Camera 0 faces back and camera 1 faces front. Each has a 480p and a 720p profile, and
        // the list has one row per camera, so row 1 is the front camera.
        for (int id = 0; id < 2; id++) {
            addCamera(id, id == 0 ? CameraCharacteristics.LENS_FACING_BACK : CameraCharacteristics.LENS_FACING_FRONT);
            ShadowCamcorderProfile.addProfile(id, CamcorderProfile.QUALITY_480P, profile(CamcorderProfile.QUALITY_480P, 640, 480));
            ShadowCamcorderProfile.addProfile(id, CamcorderProfile.QUALITY_720P, profile(CamcorderProfile.QUALITY_720P, 1280, 720));
        }
        ActivityCameraSetting settings = open();
        RecyclerView list = settings.qualityList;
        assertEquals(2, list.getAdapter().getItemCount());
        VideoSizeViewHolder front = (VideoSizeViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals(app.getString(R.string.camera_front), front.nameView.getText().toString());
        // With nothing stored, each camera starts at its 720p size.
        assertEquals(1, front.sizeSpinner.getSelectedItemPosition());
        front.sizeSpinner.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Stored per camera id as width x height x frame rate. Camera 0 was never touched yet
        // holds its 720p default.
        assertEquals("640x480x30", PreferenceUtils.getString(app, "PREF_SELECT_CAMERA_QUALITY_1", ""));
        assertEquals("1280x720x30", PreferenceUtils.getString(app, "PREF_SELECT_CAMERA_QUALITY_0", ""));

        // The next visit shows the stored choice, and a recording with that camera uses it.
        front = (VideoSizeViewHolder) open().qualityList.findViewHolderForAdapterPosition(1);
        assertEquals(0, front.sizeSpinner.getSelectedItemPosition());
        // Selects camera 1 for the recording, so its stored 640x480 choice is the one applied.
        PreferenceUtils.putInt(1, app, "PREF_KEY_GET_ID_CAMERA");
        ShadowMediaRecorder recorder = shadowOf(record().mediaRecorder);
        assertEquals(640, recorder.getVideoWidth());
        assertEquals(480, recorder.getVideoHeight());
    }

    private static CamcorderProfile profile(int quality, int width, int height) {
        // Only quality, width and height differ between profiles. 30 is the frame rate that ends
        // the stored "640x480x30".
        return ShadowCamcorderProfile.createProfile(0, quality, 2, 2, 1_000_000, 30, width, height, 3, 128000, 44100, 1);
    }

    @Test
    public void audioAndVibrationAreUsedByTheNextRecording() throws Exception {
        addCamera(0, CameraCharacteristics.LENS_FACING_BACK);
        ActivityCameraSetting settings = open();
        // Vibration is on when nothing has been stored.
        assertTrue(settings.vibrateCheckBox.isChecked());
        settings.vibrateCheckBox.setChecked(false);
        // Audio type position 1 gives a recording with 2 audio channels.
        settings.audioTypeSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();

        FloatingCameraRecorder recorder = record();
        assertEquals(2, shadowOf(recorder.mediaRecorder).getAudioChannels());
        assertFalse(shadowOf(app.getSystemService(Vibrator.class)).isVibrating());
    }

    @Test
    public void languageChoiceReturnsItsResultAndTheNextScreenUsesIt() {
        ActivityCameraSetting settings = open();
        // The spinner's first selection, as the screen lays out, is not a choice.
        assertFalse(settings.isFinishing());
        // Position 2 is the choice that yields the "es" locale checked on the next screen.
        settings.languageSpinner.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(settings.isFinishing());
        ShadowActivity shadow = shadowOf(settings);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());

        ActivityAppOther next = Robolectric.buildActivity(ActivityAppOther.class).setup().get();
        assertEquals("es", next.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
