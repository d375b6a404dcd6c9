package ads;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

import java.util.Date;

import admanager.AppAdLoader;

/** Keeps a loaded on-resume ad in its loader with the load time, or clears it when none came. */
public final class ResumeAdCallback extends AdLoadCallback<Object> {
    public final AppAdLoader loader;

    public ResumeAdCallback(AppAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdLoaded(Object ad) {
        loader.ad = ad;
        // Wall-clock milliseconds, which getShouldLoad measures the four-hour age from.
        loader.loadedAt = new Date().getTime();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // A null ad makes getShouldLoad ask for a new load; loadedAt keeps its old time.
        loader.ad = null;
    }
}
