// Stand-in for a shaded Guava FutureCallback (Google Mobile Ads SDK internal, obfuscated name); members o_2 and Il implement.
package com.google.android.gms.internal.ads;

public interface gx {
    void g(Object result);

    void y(Throwable failure);
}
