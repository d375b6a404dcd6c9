// Stand-in for an ads app-event listener (Google Mobile Ads SDK internal, obfuscated name); members o_2 uses.
package com.google.android.gms.internal.ads;

public interface J3_2 {
    void F(String name, String info);
}
