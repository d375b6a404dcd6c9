// Stand-in for an ads merged runnable (kind 9: font retrieved) (Google Mobile Ads SDK internal, obfuscated name); members o_2 uses.
package com.google.android.gms.internal.ads;

public class hx implements Runnable {
    public hx(Object target, int kind, Object value) {
    }

    @Override
    public void run() {
    }
}
