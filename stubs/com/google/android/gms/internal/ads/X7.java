// Stand-in for an ads flag key (Google Mobile Ads SDK internal, obfuscated name).
package com.google.android.gms.internal.ads;

public class X7 {
}
