// Stand-in for a Google Mobile Ads SDK internal (obfuscated name; not served here): a stream request.
package com.google.android.gms.internal.ads;

public class fn {
    public final Object q = new Object();
    public boolean r;
    public Ac t;
    public Starter u;
    public ke p;

    public static class Starter {
        public void n() {
        }
    }
}
