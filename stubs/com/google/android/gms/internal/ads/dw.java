// Stand-in for a shaded Guava ImmutableList (Google Mobile Ads SDK internal, obfuscated name); members o_2 uses.
package com.google.android.gms.internal.ads;

public class dw {
    public int s;

    public Object get(int index) {
        return null;
    }
}
