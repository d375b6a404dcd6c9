// Stand-in for the Google Mobile Ads load path (Play services are not served here): every load answers "no ad".
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class NoAdService {
    private NoAdService() {
    }

    /** Answers a full-screen ad load with "no ad", later on the main thread as the ads service does. */
    public static void answerNoAd(AdLoadCallback<?> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }
}
