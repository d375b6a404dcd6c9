package permissions;

import android.Manifest;
import android.os.Build;

/** The runtime permissions the app needs before the home screen is built, for the running Android version. */
public final class AppPermissions {
    public static final String[] required;

    static {
        // From API 33, reading shared videos takes READ_MEDIA_VIDEO in place of
        // READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= 33) {
            required = new String[] {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_MEDIA_VIDEO};
        } else if (Build.VERSION.SDK_INT >= 29) {
            required = new String[] {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_EXTERNAL_STORAGE};
        } else {
            // Below API 29, writing to shared storage needs WRITE_EXTERNAL_STORAGE.
            required = new String[] {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
    }

    private AppPermissions() {
    }
}
