// Stand-in for a shaded ExoPlayer ParsableByteArray (Google Mobile Ads SDK internal, obfuscated name); members o_2 uses.
package com.google.android.gms.internal.ads;

public class j0_2 {
    public int s() {
        return 0;
    }

    public void f(int bytes) {
    }

    public int g() {
        return 0;
    }

    public void a(byte[] buffer, int offset, int length) {
    }
}
