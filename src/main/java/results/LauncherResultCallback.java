package results;

import androidx.activity.result.ActivityResultCallback;

/**
 * Result of a launcher whose outcome needs no handling; kind 4 is the player's share chooser,
 * which comes back the same whether or not the video was sent.
 */
public final class LauncherResultCallback implements ActivityResultCallback {
    /**
     * The kind only tells instances apart.
     */
    public final int kind;

    public LauncherResultCallback(int kind) {
        this.kind = kind;
    }

    /**
     * No kind needs handling, so every result is dropped.
     */
    @Override
    public final void onActivityResult(Object result) {
    }
}
