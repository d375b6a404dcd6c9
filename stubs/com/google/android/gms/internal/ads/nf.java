// Stand-in for an ads sized response body (Google Mobile Ads SDK internal, obfuscated name); members o_2 uses.
package com.google.android.gms.internal.ads;

public class nf extends Nq {
    public nf(kq body, int length, Nq source) {
    }
}
