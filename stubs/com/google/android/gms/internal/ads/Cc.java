// Stand-in for a Google Mobile Ads SDK internal (obfuscated name; not served here): a per-context info builder.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class Cc {
    public Cc(Context context, Object previous) {
    }

    public Cc(Context context) {
    }

    public Dc a() {
        return new Dc();
    }
}
