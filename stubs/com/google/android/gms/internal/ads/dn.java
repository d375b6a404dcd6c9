// Stand-in for a Google Mobile Ads SDK internal (obfuscated name; not served here): a stream request subtype.
package com.google.android.gms.internal.ads;

public class dn extends fn {
}
