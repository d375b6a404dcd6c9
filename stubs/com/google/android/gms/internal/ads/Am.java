// Stand-in for a Google Mobile Ads SDK internal (obfuscated name; not served here): a loader with two callbacks.
package com.google.android.gms.internal.ads;

public class Am {
    public Flag e;
    public Sink p;

    public static class Flag {
        public void c(Boolean value) {
        }
    }

    public static class Sink {
        public void b(Ws state) {
        }
    }
}
