// Stand-in for a Google Mobile Ads SDK internal (obfuscated name; not served here): the shaded protobuf extension registry.
package com.google.android.gms.internal.ads;

public class lB {
    public static lB a() {
        return new lB();
    }
}
