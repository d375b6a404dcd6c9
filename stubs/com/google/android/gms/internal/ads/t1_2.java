// Stand-in for a shaded ExoPlayer SectionReader (Google Mobile Ads SDK internal, obfuscated name); members o_2 uses.
package com.google.android.gms.internal.ads;

public class t1_2 {
    public t1_2(vG reader) {
    }
}
