// Stand-in for androidx.media MediaControllerCompat.MediaControllerImplApi29 (not served here).
package android.support.v4.media.session;

import android.content.Context;

public class g extends f_2 {
    public g(Context context, MediaSessionCompat$Token token) {
        super(context, token);
    }
}
