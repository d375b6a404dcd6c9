// Stand-in for a shaded Guava Function (Google Mobile Ads SDK internal, obfuscated name); members o_2 and Il implement.
package com.google.android.gms.internal.ads;

public interface ys {
    Object j_4(Object input);
}
