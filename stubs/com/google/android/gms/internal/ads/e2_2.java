// Stand-in for a shaded ExoPlayer SectionPayloadReader (Google Mobile Ads SDK internal, obfuscated name); members o_2 implements.
package com.google.android.gms.internal.ads;

public interface e2_2 {
    void a(Wo adjuster, kH output, w1_2 idGenerator);

    void d(j0_2 data);
}
