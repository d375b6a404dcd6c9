// Stand-in for a Google Mobile Ads SDK internal (obfuscated name; not served here): receivers with their filters.
package com.google.android.gms.internal.ads;

import java.util.WeakHashMap;

public class Qt {
    public final WeakHashMap s = new WeakHashMap();
}
