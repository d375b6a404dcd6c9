// Stand-in for a Google Mobile Ads SDK internal (obfuscated name; not served here): the API 31 display-info callback of a network-type tracker.
package com.google.android.gms.internal.ads;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public class Em extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final in tracker;

    public Em(in tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
    }
}
