// Stand-in for a Google Mobile Ads SDK internal (obfuscated name; not served here): a reflective call helper.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zd {
    public Object m(Context context, String method) {
        return null;
    }
}
