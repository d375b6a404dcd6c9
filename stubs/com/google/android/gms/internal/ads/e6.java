// Stand-in for an ads connection target (Google Mobile Ads SDK internal, obfuscated name).
package com.google.android.gms.internal.ads;

public class e6 {
}
