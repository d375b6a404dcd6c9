// Stand-in for the Play services measurement singleton accessor (not served here).
package app.service;

import android.content.Context;

public class ServiceHub {
    public ServiceOptions options;

    /**
     * Returns a new object on every call, not one shared instance.
     */
    public static ServiceHub getInstance(Context context, Object first, Object second) {
        return new ServiceHub();
    }

    public static void checkInitialized(ServiceOptions options) {
    }
}
