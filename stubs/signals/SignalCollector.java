// Stand-in for a Google Mobile Ads signal collector (not served here).
package signals;

import android.content.Context;

import client.RequestOptions;

public class SignalCollector {
    public Context context;

    public Object collectSignals(Context context, String value, Object first, Object second, RequestOptions options) {
        return null;
    }
}
