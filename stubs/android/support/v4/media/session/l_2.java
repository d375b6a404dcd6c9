// Stand-in for androidx.media MediaSessionCompat.MediaSessionImplApi28 (not served here).
package android.support.v4.media.session;

import android.content.Context;

public class l_2 extends k_2 {
    public l_2(Context context) {
        super(context);
    }
}
