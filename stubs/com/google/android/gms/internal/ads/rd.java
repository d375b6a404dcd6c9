// Stand-in for a Google Mobile Ads SDK internal (obfuscated name; not served here): a holder.
package com.google.android.gms.internal.ads;

public class rd {
    public Object r;
}
