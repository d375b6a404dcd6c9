// Stand-in for a Google Mobile Ads SDK internal (obfuscated name; not served here): a provider holder.
package com.google.android.gms.internal.ads;

public class bD {
    public Object b() {
        return null;
    }
}
