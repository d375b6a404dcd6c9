package com.miravex.backgroundrecorderv2.home;

import androidx.fragment.app.y_2;

/** Hooks the home screen adds to itself once its views are built. */
public final class ActivityHooks {
    private ActivityHooks() {
    }

    /** The Back key goes to the home screen's own callback while the screen is alive. */
    public static void attach(ActivityCamera activity, y_2 backCallback) {
        activity.getOnBackPressedDispatcher().addCallback(activity, backCallback);
    }
}
