// Stand-in for a Google Mobile Ads SDK internal (obfuscated name; not served here): the debug-logging updater.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class Qd {
    public Qd(Context context) {
    }

    public mx d() {
        return null;
    }
}
