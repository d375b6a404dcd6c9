package listeners;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.CompoundButton;

import com.miravex.backgroundrecorderv2.home.ActivityCamera;

import app.support.PreferenceUtils;

/** The home screen's check boxes: kind 0 the hard (volume) buttons, kind 1 the floating preview. */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final ActivityCamera activity;
    public final int kind;

    public CheckedChangeHandler(ActivityCamera activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Any kind other than 0 is handled as the preview box.
        if (kind == 0) {
            // The setting is stored before the message, so the service reads the new value.
            PreferenceUtils.putBoolean(activity.getApplicationContext(), "KEY_HARD_BUTTON", isChecked);
            // Message 4 makes the service set up or release the volume buttons as now stored.
            activity.sendMessageToService(4, 0);
            return;
        }
        // The preview floats over other apps, so it needs the overlay permission: the box stays off and the
        // settings screen is opened; its result (ResultHandler kind 3) checks the box once the permission is held.
        if (isChecked && !Settings.canDrawOverlays(activity)) {
            // Unchecking calls this listener again with false. That stores the preview as off and
            // sends message 5.
            button.setChecked(false);
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
            activity.getOverlayPermissionLauncher().launch(intent);
            return;
        }
        PreferenceUtils.putBoolean(activity.getApplicationContext(), "KEY_SHOW_PREVIEW", isChecked);
        // Message 5 makes the service lay out its preview again.
        activity.sendMessageToService(5, 0);
    }
}
