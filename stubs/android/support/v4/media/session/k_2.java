// Stand-in for androidx.media MediaSessionCompat.MediaSessionImplApi21 (not served here); hands on to the framework MediaSession.
package android.support.v4.media.session;

import android.app.PendingIntent;
import android.content.Context;
import android.media.session.MediaSession;
import android.os.RemoteCallbackList;

public class k_2 {
    public final MediaSession a;
    public final MediaSessionCompat$Token b;
    public final Object c = new Object();
    public final RemoteCallbackList f = new RemoteCallbackList();
    public PlaybackStateCompat g;
    public h_2 h;

    public k_2(Context context) {
        this.a = new MediaSession(context, "Service");
        // Extra binder is null here; the library passes its own.
        this.b = new MediaSessionCompat$Token(this.a.getSessionToken(), null);
    }

    /** Sets the media button receiver. */
    public void g(PendingIntent mediaButtonReceiver) {
        this.a.setMediaButtonReceiver(mediaButtonReceiver);
    }
}
