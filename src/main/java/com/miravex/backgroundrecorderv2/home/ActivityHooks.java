package com.miravex.backgroundrecorderv2.home;

/** Hooks the home screen adds to itself once its views are built. */
public final class ActivityHooks {
    private ActivityHooks() {
    }

    /** The Back key goes to the home screen's own callback while the screen is alive. */
    public static void attach(ActivityCamera activity, BackToBackgroundCallback backCallback) {
        // With the activity as owner, the callback is removed when the screen is destroyed and
        // never outlives it.
        activity.getOnBackPressedDispatcher().addCallback(activity, backCallback);
    }
}
