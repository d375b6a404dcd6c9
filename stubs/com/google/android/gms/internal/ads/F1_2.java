// Stand-in for an ads copy of an LruCache (Google Mobile Ads SDK internal, obfuscated name); members o_2 uses.
package com.google.android.gms.internal.ads;

public class F1_2 {
    public F1_2(int kind, long maxSize) {
    }

    public Object a(Object key) {
        return null;
    }

    public void e(Object key, Object value) {
    }
}
