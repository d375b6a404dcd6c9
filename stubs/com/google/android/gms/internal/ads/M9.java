// Stand-in for an ads value handed to yf.e1 (Google Mobile Ads SDK internal, obfuscated name).
package com.google.android.gms.internal.ads;

public class M9 {
}
