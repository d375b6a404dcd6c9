// Stand-in for a Google Mobile Ads WebView helper (not served here).
package helpers;

public class WebViewHelper {
}
