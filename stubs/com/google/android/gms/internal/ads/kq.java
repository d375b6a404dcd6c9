// Stand-in for an ads byte-array body (Google Mobile Ads SDK internal, obfuscated name); members o_2 uses.
package com.google.android.gms.internal.ads;

public class kq {
    public kq(byte[] bytes) {
    }
}
