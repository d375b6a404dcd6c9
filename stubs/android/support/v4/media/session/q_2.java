// Stand-in for androidx.media PlaybackStateCompat.Api22Impl (not served here).
package android.support.v4.media.session;

import android.media.session.PlaybackState;
import android.os.Bundle;

public final class q_2 {
    private q_2() {
    }

    public static void b(PlaybackState.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
