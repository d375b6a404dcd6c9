// Stand-in for a Google Mobile Ads SDK internal (obfuscated name; not served here): an object told of an event by code.
package com.google.android.gms.internal.ads;

public class i6 {
    public void c(int code) {
    }
}
