// Stand-in for Google Mobile Ads AdRequest.Builder's state (Play services are not served here); Dispatcher kind 28 holds it.
package adrequest;

import android.os.Bundle;

import java.util.HashSet;

public final class AdRequestBuilder {
    public final HashSet<String> testDeviceIds = new HashSet<>();
    public final Bundle networkExtras = new Bundle();
}
