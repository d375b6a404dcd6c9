// Stand-in for Google Mobile Ads AppOpenAd.load (Play services are not served here): answers "no ad".
package s1;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.NoAdService;

import j1.d;

public final class a_2 {
    private a_2() {
    }

    public static void a(Context context, String adUnitId, d request, AdLoadCallback<?> callback) {
        NoAdService.answerNoAd(callback);
    }
}
