package listeners;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.CheckBox;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.miravex.backgroundrecorderv2.home.ActivityCamera;

import java.util.Map;

/**
 * Results of the home screen's launchers. Kind 4 is the permission request; kinds 0-2 the app's settings page
 * opened for a camera, audio or other permission the system no longer asks for; kind 3 the overlay permission page.
 */
public final class ResultHandler<O> implements ActivityResultCallback<O> {
    public final ActivityCamera activity;
    public final int kind;

    public ResultHandler(ActivityCamera activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(O result) {
        if (kind == 3) {
            // Back from the overlay settings: with the permission now held, the preview box is checked, which stores it.
            CheckBox previewCheckBox = activity.getPreviewCheckBox();
            if (previewCheckBox != null && Settings.canDrawOverlays(activity)) {
                previewCheckBox.setChecked(true);
            }
            return;
        }
        if (kind == 4) {
            // A permission denied for good is not asked for again by the system (asking comes straight back
            // denied); when no denied one can still be asked for, the app's settings page is the only way left.
            String deniedForGood = null;
            boolean askable = false;
            // For kind 4 the result maps each permission to whether it was granted.
            for (Map.Entry<?, ?> answer : ((Map<?, ?>) result).entrySet()) {
                String permission = (String) answer.getKey();
                // A missing or null answer counts as denied.
                if (!Boolean.TRUE.equals(answer.getValue())) {
                    // The rationale flag is true while the system will still show the request for
                    // this permission.
                    if (activity.shouldShowRequestPermissionRationale(permission)) {
                        askable = true;
                    } else if (deniedForGood == null) {
                        deniedForGood = permission;
                    }
                }
            }
            // With camera denied for good but audio still askable, the request is repeated instead
            // of opening settings.
            if (!askable && deniedForGood != null) {
                settingsLauncherFor(deniedForGood).launch(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.getPackageName(), null)));
                return;
            }
        }
        // The permissions are checked again: all held builds the views, any missing one is asked for again.
        activity.requestPermissionsAndLoadAd();
    }

    private ActivityResultLauncher<Intent> settingsLauncherFor(String permission) {
        if (Manifest.permission.CAMERA.equals(permission)) {
            return activity.getCameraPermissionLauncher();
        }
        if (Manifest.permission.RECORD_AUDIO.equals(permission)) {
            return activity.getAudioPermissionLauncher();
        }
        // Every other permission, such as the storage or video one, uses the storage launcher.
        return activity.getStoragePermissionLauncher();
    }
}
