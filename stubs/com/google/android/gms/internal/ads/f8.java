// Stand-in for an ads parcelable request (Google Mobile Ads SDK internal, obfuscated name).
package com.google.android.gms.internal.ads;

public class f8 {
}
