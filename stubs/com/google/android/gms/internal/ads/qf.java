// Stand-in for an ads constants holder (Google Mobile Ads SDK internal, obfuscated name); members o_2 uses.
package com.google.android.gms.internal.ads;

public class qf {
    public static int K;
}
