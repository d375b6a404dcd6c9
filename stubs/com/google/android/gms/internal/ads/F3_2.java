// Stand-in for the ads parcel helper (Google Mobile Ads SDK internal, obfuscated name); members o_2 uses.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

public class F3_2 {
    public static void e(Parcel data, f8 request) {
    }
}
