// Stand-in for a Google Mobile Ads SDK internal (obfuscated name; not served here): the debug-logging state and its lock.
package com.google.android.gms.internal.ads;

public class ce {
    public static final Object b = new Object();
    public static boolean c;
}
