// Stand-in for Google Mobile Ads AdRequest (Play services are not served here), built from Dispatcher kind 28's builder.
package j1;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

import adrequest.AdRequestBuilder;
import app.callbacks.Dispatcher;

public final class d {
    public final Set<String> testDeviceIds;
    public final Bundle networkExtras;

    public d(Dispatcher builder) {
        AdRequestBuilder state = (AdRequestBuilder) builder.target;
        this.testDeviceIds = new HashSet<>(state.testDeviceIds);
        this.networkExtras = new Bundle(state.networkExtras);
    }
}
