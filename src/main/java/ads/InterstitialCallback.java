package ads;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

import java.util.Date;

/** Keeps a loaded interstitial in its holder with the load time, or clears the holder when none came. */
public final class InterstitialCallback extends AdLoadCallback<Object> {
    public final InterstitialHolder holder;

    public InterstitialCallback(InterstitialHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdLoaded(Object ad) {
        holder.ad = ad;
        // Wall-clock milliseconds since the epoch, which the age check compares against.
        holder.loadedAt = new Date().getTime();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Only the ad is cleared; loadedAt keeps the time of the earlier load.
        holder.ad = null;
    }
}
