// Stand-in for an ads owner notified on success (Google Mobile Ads SDK internal, obfuscated name); members o_2 uses.
package com.google.android.gms.internal.ads;

public class Rm {
    public Rm c;

    public void e(String value) {
    }
}
