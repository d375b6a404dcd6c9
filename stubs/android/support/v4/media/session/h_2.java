// Stand-in for androidx.media MediaSessionCompat.Callback (not served here): an empty session callback.
package android.support.v4.media.session;

import android.os.Handler;

public class h_2 {
    /** The framework callback that forwards to this one. */
    public final Object c;
    public k_2 session;
    public Handler handler;

    public h_2() {
        this.c = new i_2(this);
    }

    /** Attaches the callback to its session and handler. */
    public void c(k_2 session, Handler handler) {
        this.session = session;
        this.handler = handler;
    }
}
