// Stand-in for the Google Mobile Ads holder of its WebView helper (not served here).
package helpers;

public final class WebViewRegistry {
    public static WebViewHelper helper;
}
