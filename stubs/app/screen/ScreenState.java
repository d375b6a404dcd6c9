// Stand-in for a Google Mobile Ads SDK internal (not served here): whether the user is present.
package app.screen;

public class ScreenState {
    public boolean userPresent;
}
