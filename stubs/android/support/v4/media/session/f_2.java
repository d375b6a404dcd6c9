// Stand-in for androidx.media MediaControllerCompat.MediaControllerImplApi21 (not served here): a framework MediaController.
package android.support.v4.media.session;

import android.content.Context;
import android.media.session.MediaController;
import android.media.session.MediaSession;

public class f_2 {
    public final MediaController a;

    public f_2(Context context, MediaSessionCompat$Token token) {
        // Unlike the library, this stub never requests the extra binder.
        this.a = new MediaController(context, (MediaSession.Token) token.p);
    }
}
