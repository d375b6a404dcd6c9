// Stand-in for Google Mobile Ads AdListener (Play services are not served here): banner load callbacks.
package com.google.android.gms.ads;

/**
 * Lacks the real AdListener's click, open and close callbacks.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
