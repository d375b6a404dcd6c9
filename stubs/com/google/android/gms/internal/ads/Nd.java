// Stand-in for a Google Mobile Ads SDK internal (obfuscated name; not served here): a signals request.
package com.google.android.gms.internal.ads;

import client.RequestOptions;

public class Nd {
    public String p;
    public Object q;
    public Object r;
    public RequestOptions s;
}
