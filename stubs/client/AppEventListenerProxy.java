// Stand-in for the Google Mobile Ads IAppEventListener proxy (not served here): wraps the remote binder.
package client;

import android.os.IBinder;

public class AppEventListenerProxy implements AppEventListener {
    private final IBinder remote;

    public AppEventListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
