package com.miravex.backgroundrecorderv2.home;

import androidx.activity.OnBackPressedCallback;

/**
 * The home screen's Back key: the app goes to the background instead of closing, because closing the screen
 * unbinds the recording service and ends the recording.
 */
public final class BackToBackgroundCallback extends OnBackPressedCallback {
    public final ActivityCamera activity;

    public BackToBackgroundCallback(ActivityCamera activity) {
        // Enabled from the start, so Back never reaches the default handling that closes the
        // screen.
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        // true moves the whole task back even when this screen is not its root.
        activity.moveTaskToBack(true);
    }
}
