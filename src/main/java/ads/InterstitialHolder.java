package ads;

import android.app.Activity;

/** The interstitial of one screen: the activity it loads for, the loaded ad (null when none) and when it loaded. */
public final class InterstitialHolder {
    public Activity activity;
    public Object ad;
    /**
     * Milliseconds since the epoch from Date.getTime; 0 until the first load.
     */
    public long loadedAt;
}
