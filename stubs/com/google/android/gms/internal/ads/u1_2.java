// Stand-in for a shaded ExoPlayer TsExtractor (Google Mobile Ads SDK internal, obfuscated name); members o_2 uses.
package com.google.android.gms.internal.ads;

import android.util.SparseArray;

public class u1_2 {
    public SparseArray e;
}
