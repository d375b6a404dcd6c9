// Stand-in for a shaded protobuf-lite message builder (Google Mobile Ads SDK internal, obfuscated name); members Il uses.
package com.google.android.gms.internal.ads;

public class sB {
    public boolean r;
    public Object q;

    public void e() {
    }

    public Object c() {
        return null;
    }

    public void b(byte[] bytes, int length, lB registry) {
    }
}
