// Stand-in for an ads session object (Google Mobile Ads SDK internal, obfuscated name); members Il uses.
package com.google.android.gms.internal.ads;

public class Us {
    public void d() {
    }

    public void c(boolean active) {
    }

    public Ws i() {
        return null;
    }
}
