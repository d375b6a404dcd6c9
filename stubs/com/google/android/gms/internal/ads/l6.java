// Stand-in for a Google Mobile Ads SDK internal (obfuscated name; not served here): a constant the app-event parcel reads.
package com.google.android.gms.internal.ads;

public class l6 {
    public static int q;
}
