// Stand-in for a shaded ExoPlayer PmtReader (Google Mobile Ads SDK internal, obfuscated name); members o_2 uses.
package com.google.android.gms.internal.ads;

public class vG {
    public vG(u1_2 extractor, int pid) {
    }
}
