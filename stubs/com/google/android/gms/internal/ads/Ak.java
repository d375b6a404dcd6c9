// Stand-in for the native-ad asset key list holder (Google Mobile Ads SDK internal, obfuscated name); members o_2 uses.
package com.google.android.gms.internal.ads;

public class Ak {
    public static dw C;
}
