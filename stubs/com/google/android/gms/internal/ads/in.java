// Stand-in for an ads error (code, message, domain) (Google Mobile Ads SDK internal, obfuscated name); members o_2 uses.
package com.google.android.gms.internal.ads;

public class in {
    public int b;
    public Object c;
    public Object d;

    public Object b() {
        return null;
    }

    /** Takes a network type read by a receiver (ScreenStateReceiver kind 4). */
    public static void i(in tracker, int networkType) {
    }
}
