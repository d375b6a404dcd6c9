// Stand-in for an ads response-body source (Google Mobile Ads SDK internal, obfuscated name); members o_2 uses.
package com.google.android.gms.internal.ads;

public interface Jq {
    Nq zza_2();
}
