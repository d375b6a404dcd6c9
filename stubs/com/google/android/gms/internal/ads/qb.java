// Stand-in for an ads mediation adapter holder (Google Mobile Ads SDK internal, obfuscated name); members o_2 uses.
package com.google.android.gms.internal.ads;

public class qb {
    public Object p;
}
