// Stand-in for androidx.media MediaSessionCompat.MediaSessionImplApi29 (not served here).
package android.support.v4.media.session;

import android.content.Context;

public class m_2 extends l_2 {
    public m_2(Context context) {
        super(context);
    }
}
