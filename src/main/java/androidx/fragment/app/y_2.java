package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import com.miravex.backgroundrecorderv2.home.ActivityCamera;

/**
 * The home screen's Back key: the app goes to the background instead of closing, because closing the screen
 * unbinds the recording service and ends the recording.
 */
public final class y_2 extends OnBackPressedCallback {
    public final ActivityCamera activity;

    public y_2(ActivityCamera activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.moveTaskToBack(true);
    }
}
