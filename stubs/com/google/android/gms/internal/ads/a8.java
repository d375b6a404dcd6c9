// Stand-in for the ads flag constants (Google Mobile Ads SDK internal, obfuscated name); members Il uses.
package com.google.android.gms.internal.ads;

public class a8 {
    public static X7 F4;
    public static X7 Q3;
    public static X7 E3;
    public static X7 x2;
    public static X7 M7;

    public static X7 w5;
    public static X7 E5;
    public static X7 a4;
    public static X7 y0;
}
