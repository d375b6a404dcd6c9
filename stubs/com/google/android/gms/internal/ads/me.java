// Stand-in for an ads result consumer (Google Mobile Ads SDK internal, obfuscated name); members o_2 uses.
package com.google.android.gms.internal.ads;

public class me {
    public void j(Object value) {
    }
}
