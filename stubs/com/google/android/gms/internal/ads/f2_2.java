// Stand-in for an ads offline ping record (Google Mobile Ads SDK internal, obfuscated name); members o_2 uses.
package com.google.android.gms.internal.ads;

public class f2_2 {
    public long a;
    public int b;
    public Object c;
    public Object d;
}
