// Stand-in for the ads webview wrapper (Google Mobile Ads SDK internal, obfuscated name); members o_2 and Il use.
package com.google.android.gms.internal.ads;

public class yf {
    public void e1(String name, M9 value) {
    }

    public Lf J0() {
        return null;
    }

    public boolean z() {
        return false;
    }

    public void v0(Object container) {
    }
}
