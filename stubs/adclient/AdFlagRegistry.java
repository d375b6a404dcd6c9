// Stand-in for the Google Mobile Ads flag registry (not served here): flag lookups.
package adclient;

import com.google.android.gms.internal.ads.X7;

public class AdFlagRegistry {
    public static final AdFlagRegistry instance = new AdFlagRegistry();
    public final Flags flags = new Flags();

    public static class Flags {
        /**
         * Always null here; the real registry returns the flag's value.
         */
        public Object get(X7 flag) {
            return null;
        }
    }
}
