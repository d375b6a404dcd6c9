// Stand-in for the Google Mobile Ads logger (not served here).
package helpers;

public final class AdLog {
    public static void debug(String message) {
    }
}
