// Stand-in for a Google Mobile Ads SDK internal (obfuscated name; not served here): a timed cache entry.
package com.google.android.gms.internal.ads;

public class Ec {
    public final long a;
    public final Object b;

    public Ec(Dc value) {
        this.a = System.currentTimeMillis();
        this.b = value;
    }
}
