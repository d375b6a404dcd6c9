// Stand-in for a Google Mobile Ads SDK internal (obfuscated name; not served here): a consumer.
package com.google.android.gms.internal.ads;

public interface Dq {
    void c(Object value);
}
