// Stand-in for an ads network response body (Google Mobile Ads SDK internal, obfuscated name).
package com.google.android.gms.internal.ads;

public class Nq {
}
