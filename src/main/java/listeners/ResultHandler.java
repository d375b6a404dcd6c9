package listeners;

import android.provider.Settings;
import android.widget.CheckBox;

import androidx.activity.result.ActivityResultCallback;

import com.miravex.backgroundrecorderv2.home.ActivityCamera;

/**
 * Results of the home screen's launchers. Kind 3 is the overlay permission screen; kind 4 the permission request;
 * kinds 0-2 the other settings screens a permission can be granted in.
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
        // The permissions are checked again: all held builds the views, any missing one is asked for again.
        activity.requestPermissionsAndLoadAd();
    }
}
