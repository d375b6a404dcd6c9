// Stand-in for Google Mobile Ads InterstitialAd.load (Play services are not served here): answers "no ad".
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.NoAdService;

import j1.d;

public final class y6 {
    private y6() {
    }

    public static void a(Context context, String adUnitId, d request, AdLoadCallback<?> callback) {
        NoAdService.answerNoAd(callback);
    }
}
