// Stand-in for the ads logger (Google Mobile Ads SDK internal, obfuscated name); members Il and o_2 call.
package com.google.android.gms.internal.ads;

public class de {
    public static void b(String message) {
    }

    public static void d(String message) {
    }

    public static void e(String message, Throwable error) {
    }

    public static void f(String message) {
    }

    public static void h(String message, Throwable error) {
    }
}
