// Stand-in for androidx.media MediaSessionCompat.Callback.MediaSessionCallbackApi21 (not served here): the framework callback.
package android.support.v4.media.session;

import android.media.session.MediaSession;

/**
 * Overrides nothing, so no session call reaches the owner here.
 */
public class i_2 extends MediaSession.Callback {
    public final h_2 owner;

    public i_2(h_2 owner) {
        this.owner = owner;
    }
}
