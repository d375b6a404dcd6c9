// Stand-in for a Google Mobile Ads SDK internal (obfuscated name; not served here): ExoPlayer's PlaybackInfo as shaded into the ads SDK.
package com.google.android.gms.internal.ads;

public class JD {
}
