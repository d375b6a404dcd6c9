// Stand-in for Play services SafeParcelWriter (obfuscated name, placed in this package by the shrinker; not Glide).
package com.bumptech.glide;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Writes nothing, unlike SafeParcelWriter.
 */
public final class f_2 {
    public static int y(Parcel parcel, int header) {
        return 0;
    }

    public static void t(Parcel parcel, int field, String value) {
    }

    public static void A(Parcel parcel, int field, int size) {
    }

    public static void z(Parcel parcel, int headerPosition) {
    }

    public static void r(Parcel parcel, int field, IBinder binder) {
    }
}
