// Stand-in for a Google Mobile Ads SDK internal (obfuscated name; not served here): a request holder.
package com.google.android.gms.internal.ads;

import adclient.AdRequestInfo;

public class Xr {
    public boolean q;
    public AdRequestInfo d;
}
