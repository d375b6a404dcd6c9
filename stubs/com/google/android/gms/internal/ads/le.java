// Stand-in for an ads object notified on failure (Google Mobile Ads SDK internal, obfuscated name); members o_2 uses.
package com.google.android.gms.internal.ads;

public class le {
    public Object zza_2() {
        return null;
    }
}
