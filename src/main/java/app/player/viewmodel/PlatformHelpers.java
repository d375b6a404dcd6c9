/*
 * Static wrappers around platform calls: MediaStore trash and untrash requests, the app's
 * historical process exit reasons, and the light status bar and navigation bar flags of a
 * WindowInsetsController.
 */
package app.player.viewmodel;

import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.provider.MediaStore;
import android.view.WindowInsetsController;

import java.util.ArrayList;
import java.util.List;

public abstract class PlatformHelpers {
    public static void clearLightNavigationBars(WindowInsetsController ctrl) {
        // The second argument is the mask: value 0 with mask 16 (APPEARANCE_LIGHT_NAVIGATION_BARS)
        // clears just that flag and leaves the other appearance bits alone.
        ctrl.setSystemBarsAppearance(0, 16);
    }

    public static void clearLightStatusBars(WindowInsetsController ctrl) {
        ctrl.setSystemBarsAppearance(0, 8);
    }

    public static PendingIntent createTrashRequest(ContentResolver resolver, ArrayList uris) {
        return MediaStore.createTrashRequest(resolver, uris, true);
    }

    public static PendingIntent createUntrashRequest(ContentResolver resolver, ArrayList uris) {
        return MediaStore.createTrashRequest(resolver, uris, false);
    }

    public static List getProcessExitReasons(ActivityManager mgr) {
        // A null package name, pid 0 and maxNum 0 ask for the calling app's own exit reasons, for
        // every process, with no limit on the count.
        return mgr.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void setLightNavigationBars(WindowInsetsController controller) {
        // Value and mask both set to the flag turn it on without touching the other appearance
        // bits; 8 is APPEARANCE_LIGHT_STATUS_BARS.
        controller.setSystemBarsAppearance(16, 16);
    }

    public static void setLightStatusBars(WindowInsetsController ctrl) {
        ctrl.setSystemBarsAppearance(8, 8);
    }
}
