package ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/** Banner callbacks: a banner that gets no ad stays empty, and the reason is logged. */
public final class BannerListener extends AdListener {
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Only logs; nothing here retries, so the banner stays empty.
        Log.d("BannerListener", "No banner: " + error);
    }
}
