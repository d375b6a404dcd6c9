// Stand-in for a Google Mobile Ads SDK internal (obfuscated name; not served here): the debug-logging flag.
package com.google.android.gms.internal.ads;

public class s8 {
    public static final n8 a = new n8();
}
