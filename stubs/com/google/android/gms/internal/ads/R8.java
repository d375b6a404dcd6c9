// Stand-in for an ads binder-call task (Google Mobile Ads SDK internal, obfuscated name); members o_2 implements.
package com.google.android.gms.internal.ads;

public interface R8 {
    void zza();
}
