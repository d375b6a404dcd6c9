// Stand-in for a Google Mobile Ads SDK internal (obfuscated name; not served here): a holder whose delegate takes touches and builds per-context values.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.MotionEvent;

public class W2_2 {
    public Delegate b;

    public static class Delegate {
        public void a(MotionEvent event) {
        }

        public Object d(Context context) {
            return null;
        }
    }
}
