// Stand-in for a Google Mobile Ads logger (ads.internal.util, obfuscated name); members Il calls.
package r1;

public class x_2 {
    public static void l(String message, Throwable error) {
    }
}
