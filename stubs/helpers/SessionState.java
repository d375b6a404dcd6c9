// Stand-in for a Google Mobile Ads session state (not served here).
package helpers;

public class SessionState {
    public boolean isActive() {
        return false;
    }
}
