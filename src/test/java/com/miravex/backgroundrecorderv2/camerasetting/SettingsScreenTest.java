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
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.miravex.backgroundrecorderv2.R;
import com.miravex.backgroundrecorderv2.openapps.ActivityAppOther;

import java.util.Locale;

import app.callbacks.Dispatcher;
import app.callbacks.FloatingCameraRecorder;
import app.support.PreferenceUtils;
import app.ui.camera.VideoSizeViewHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;

/** Job 8: each setting the settings screen stores is read back by the code that uses it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Locale systemLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(systemLocale);
    }

    private static ActivityCameraSetting open() {
        ActivityCameraSetting settings = Robolectric.buildActivity(ActivityCameraSetting.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return settings;
    }

    @Test
    public void saveRootIsStoredAndAMissingSdCardFallsBackToAppStorage() {
        ActivityCameraSetting settings = open();
        settings.saveRootSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, PreferenceUtils.getInt(-1, app, "KEY_SAVE_ROOT"));
        assertEquals(app.getString(R.string.warring_temporary), settings.saveRootText.getText().toString());

        // There is no removable storage here: the SD card choice shows the error and goes back to 1.
        settings.saveRootSpinner.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertEquals(1, settings.saveRootSpinner.getSelectedItemPosition());
        assertEquals(1, PreferenceUtils.getInt(-1, app, "KEY_SAVE_ROOT"));
    }

    @Test
    public void durationDialogStoresTheLimitTheRecorderUses() {
        ActivityCameraSetting settings = open();
        settings.findViewById(R.id.iat_alarm).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((SeekBar) dialog.findViewById(R.id.seekBar)).setProgress(9);
        assertEquals("0h10'", ((TextView) dialog.findViewById(R.id.durationLabel)).getText().toString());
        dialog.findViewById(R.id.btOk).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(600, PreferenceUtils.getInt(-1, app, "PREF_KEY_VIDEO_DURATION"));
        assertEquals("0h10'", settings.durationText.getText().toString());
        assertEquals(600_000L, new FloatingCameraRecorder(app, new Dispatcher(0)).maxDurationMs);

        // "No limit" shows "Unlimited" and stores -1, which turns the recorder's limit off.
        settings.findViewById(R.id.iat_alarm).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((CheckBox) dialog.findViewById(R.id.cbUnlimited)).setChecked(true);
        assertEquals(app.getString(R.string.unlimited), ((TextView) dialog.findViewById(R.id.durationLabel)).getText().toString());
        dialog.findViewById(R.id.btOk).performClick();
        assertEquals(-1, PreferenceUtils.getInt(0, app, "PREF_KEY_VIDEO_DURATION"));
        assertEquals(app.getString(R.string.unlimited), settings.durationText.getText().toString());
        assertEquals(-1, new FloatingCameraRecorder(app, new Dispatcher(0)).videoDurationSec);
    }

    @Test
    public void qualityPickedForACameraIsStoredForThatCamera() {
        CameraManager cameras = app.getSystemService(CameraManager.class);
        for (int id = 0; id < 2; id++) {
            CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
            shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, id == 0
                    ? CameraCharacteristics.LENS_FACING_BACK : CameraCharacteristics.LENS_FACING_FRONT);
            shadowOf(cameras).addCamera(String.valueOf(id), characteristics);
            ShadowCamcorderProfile.addProfile(id, CamcorderProfile.QUALITY_480P, profile(CamcorderProfile.QUALITY_480P, 640, 480));
            ShadowCamcorderProfile.addProfile(id, CamcorderProfile.QUALITY_720P, profile(CamcorderProfile.QUALITY_720P, 1280, 720));
        }
        ActivityCameraSetting settings = open();
        RecyclerView list = settings.folderRecyclerView;
        assertEquals(2, list.getAdapter().getItemCount());
        VideoSizeViewHolder front = (VideoSizeViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals(app.getString(R.string.camera_front), front.nameView.getText().toString());
        // With nothing stored, each camera starts at its 720p size.
        assertEquals(1, front.sizeSpinner.getSelectedItemPosition());
        front.sizeSpinner.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("640x480x30", PreferenceUtils.getString(app, "PREF_SELECT_CAMERA_QUALITY_1", ""));
        assertEquals("1280x720x30", PreferenceUtils.getString(app, "PREF_SELECT_CAMERA_QUALITY_0", ""));

        // The next visit shows the stored choice of each camera.
        settings = open();
        front = (VideoSizeViewHolder) settings.folderRecyclerView.findViewHolderForAdapterPosition(1);
        assertEquals(0, front.sizeSpinner.getSelectedItemPosition());
    }

    private static CamcorderProfile profile(int quality, int width, int height) {
        return ShadowCamcorderProfile.createProfile(0, quality, 2, 2, 1_000_000, 30, width, height, 3, 128000, 44100, 1);
    }

    @Test
    public void languageChoiceReturnsItsResultAndTheNextScreenUsesIt() {
        ActivityCameraSetting settings = open();
        // The spinner's first selection, as the screen lays out, is not a choice.
        assertFalse(settings.isFinishing());
        settings.languageSpinner.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(settings.isFinishing());
        ShadowActivity shadow = shadowOf(settings);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertTrue(shadow.getResultIntent().getBooleanExtra("CASE_ACTION", false));
        assertEquals(2, PreferenceUtils.getInt(-1, app, "LANGUAGE_KEY"));

        ActivityAppOther next = Robolectric.buildActivity(ActivityAppOther.class).setup().get();
        assertEquals("es", next.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void audioAndVibrationAreStored() {
        ActivityCameraSetting settings = open();
        assertTrue(settings.vibrateCheckBox.isChecked());
        settings.vibrateCheckBox.setChecked(false);
        settings.audioTypeSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PreferenceUtils.getBoolean(app, "PREF_TYPE_VIBRATE", true));
        assertEquals(1, PreferenceUtils.getInt(0, app, "PREF_KEY_TYPE_AUDIO"));
    }
}
