/*
 * Activity-result callback whose mode chooses how the player reacts, and any result code other
 * than RESULT_OK is ignored. Mode 0 reads pendingUri, which RecoverableDeleteTask sets before it
 * launches its access prompt, and hands it to loadVideo. Any other mode finishes the player with a
 * result.
 */
package app.player.viewmodel;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.miravex.backgroundrecorderv2.videodetail.ActivityPlayer;

public final class PickResultListener implements ActivityResultCallback {
    public final int mode;
    public final ActivityPlayer player;

    public PickResultListener(ActivityPlayer activityPlayer, int mode) {
        this.mode = mode;
        this.player = activityPlayer;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object value) {
        ActivityPlayer activityPlayer = this.player;
        int mode = this.mode;
        ActivityResult result = (ActivityResult) value;
        switch (mode) {
            case 0:
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Uri uri = activityPlayer.pendingUri;
                    if (uri != null) {
                        // pendingUri is cleared before loadVideo so each stored uri is used once;
                        // a later RESULT_OK with nothing pending does nothing.
                        activityPlayer.pendingUri = null;
                        activityPlayer.loadVideo(uri);
                        return;
                    }
                    return;
                }
                return;
            default:
                if (result.getResultCode() == Activity.RESULT_OK) {
                    activityPlayer.finishWithResult();
                    return;
                }
                return;
        }
    }
}
