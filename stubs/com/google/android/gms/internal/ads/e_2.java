// Stand-in for a shaded ExoPlayer ParsableBitArray (Google Mobile Ads SDK internal, obfuscated name); members o_2 uses.
package com.google.android.gms.internal.ads;

public class e_2 {
    public byte[] b;

    public e_2(int length, byte[] data) {
    }

    public void q(int position) {
    }

    public int d(int bits) {
        return 0;
    }

    public void u(int bits) {
    }
}
