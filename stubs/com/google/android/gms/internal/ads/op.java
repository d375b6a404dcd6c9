// Stand-in for a Google Mobile Ads SDK internal (obfuscated name; not served here): the platform's SDK level.
package com.google.android.gms.internal.ads;

import android.os.Build;

public class op {
    public static int a = Build.VERSION.SDK_INT;
}
