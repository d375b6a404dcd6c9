package app.display;

import android.content.res.Resources;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** The screen width in pixels. */
    public static int getScreenWidth() {
        // Needs no context; reads the system display metrics rather than an activity window.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
