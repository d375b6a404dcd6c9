// Stand-in for an ads value provider / future (Google Mobile Ads SDK internal, obfuscated name); members Il uses.
package com.google.android.gms.internal.ads;

public interface mx {
    Object get();
}
