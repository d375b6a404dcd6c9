// Stand-in for a shaded ExoPlayer ExtractorOutput (Google Mobile Ads SDK internal, obfuscated name).
package com.google.android.gms.internal.ads;

public class kH {
}
