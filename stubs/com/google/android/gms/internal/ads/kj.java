// Stand-in for a shaded Volley cache-directory supplier (Google Mobile Ads SDK internal, obfuscated name); members o_2 implements.
package com.google.android.gms.internal.ads;

import java.io.File;

public interface kj {
    File zza_3();
}
