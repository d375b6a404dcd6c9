// Stand-in for a Google Mobile Ads SDK internal (obfuscated name; not served here): a per-context cache.
package com.google.android.gms.internal.ads;

public class ip {
    public Object q;
}
