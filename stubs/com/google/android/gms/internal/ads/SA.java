// Stand-in for a Google Mobile Ads SDK internal (obfuscated name; not served here): a byte payload.
package com.google.android.gms.internal.ads;

public class SA {
    public byte[] d() {
        return new byte[0];
    }
}
