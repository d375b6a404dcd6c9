// Stand-in for an ads service interface (Google Mobile Ads SDK internal, obfuscated name).
package com.google.android.gms.internal.ads;

public class ba {
}
