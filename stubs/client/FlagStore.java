// Stand-in for the Google Mobile Ads flag registry (not served here): flag lookups.
package client;

import com.google.android.gms.internal.ads.X7;

public class FlagStore {
    public static final FlagStore INSTANCE = new FlagStore();
    public final Flags flags = new Flags();

    public static class Flags {
        public Object read(X7 flag) {
            return null;
        }
    }
}
