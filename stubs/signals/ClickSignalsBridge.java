// Stand-in for a Google Mobile Ads click signals source (not served here).
package signals;

public class ClickSignalsBridge {
    public Object getClickSignals(String key) {
        return null;
    }
}
