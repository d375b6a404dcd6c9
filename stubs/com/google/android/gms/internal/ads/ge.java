// Stand-in for a Google Mobile Ads SDK internal (obfuscated name; not served here): a type the library fragments only pass on.
package com.google.android.gms.internal.ads;

public class ge {
}
