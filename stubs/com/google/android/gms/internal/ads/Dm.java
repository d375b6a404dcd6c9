// Stand-in for an ads object flagged on success (Google Mobile Ads SDK internal, obfuscated name); members o_2 uses.
package com.google.android.gms.internal.ads;

public class Dm {
    public boolean y;
}
