// Stand-in for Google Mobile Ads MobileAds.initialize's client (Play services are not served here): there is no ads service to start.
package p1;

import android.content.Context;

public final class y0_2 {
    private static final y0_2 INSTANCE = new y0_2();

    public static y0_2 e() {
        return INSTANCE;
    }

    /** initialize(context, listener): there is no ads service to start, so there is nothing to do. */
    public void i(Context context, Object listener) {
    }
}
