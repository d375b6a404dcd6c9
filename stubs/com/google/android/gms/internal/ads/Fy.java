// Stand-in for an ads utility class (Google Mobile Ads SDK internal, obfuscated name); members Il uses.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.List;

public class Fy {
    public int r;
    public int u;

    public static Fy g(Context context, List sizes) {
        return null;
    }

    public static String c(Object source, String key, String id) {
        return null;
    }

    public static void j(mx task, String name) {
    }
}
