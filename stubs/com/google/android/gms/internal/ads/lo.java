// Stand-in for an ads binder-proxy holder (Google Mobile Ads SDK internal, obfuscated name); members o_2 uses.
package com.google.android.gms.internal.ads;

public class lo {
    public Object d;
}
