package admanager;

import android.content.Context;

import java.util.Date;

import app.callbacks.Dispatcher;
import j1.d;

/** The on-resume ad of the home screen: its request, the loaded ad (null when none) and when it loaded. */
public final class AppAdLoader {
    public final Context context;
    public final d adRequest;
    public Object ad;
    public long loadedAt;

    public AppAdLoader(Context context) {
        this.context = context;
        this.adRequest = new d(new Dispatcher(28));
    }

    /** A load is wanted when no ad is held or the held one is four hours old, the rule the interstitial uses too. */
    public boolean getShouldLoad() {
        // 14400000 ms is four hours (4 × 3600 × 1000), measured against the wall clock.
        return ad == null || new Date().getTime() - loadedAt >= 14400000;
    }
}
