// Stand-in for a Google Mobile Ads SDK internal (obfuscated name; not served here): an object told of a broadcast.
package com.google.android.gms.internal.ads;

public class m3_2 {
    public void c() {
    }
}
