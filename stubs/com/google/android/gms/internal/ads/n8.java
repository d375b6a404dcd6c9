// Stand-in for a Google Mobile Ads SDK internal (obfuscated name; not served here): a flag value.
package com.google.android.gms.internal.ads;

public class n8 {
    public static final n8 a = new n8();

    public Object r() {
        return null;
    }
}
