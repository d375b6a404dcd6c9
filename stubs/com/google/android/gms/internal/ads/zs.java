// Stand-in for an ads mediation failure listener (Google Mobile Ads SDK internal, obfuscated name); members o_2 implements.
package com.google.android.gms.internal.ads;

public interface zs {
    void i(in error);
}
