// Stand-in for a shaded ExoPlayer TimestampAdjuster (Google Mobile Ads SDK internal, obfuscated name).
package com.google.android.gms.internal.ads;

public class Wo {
}
