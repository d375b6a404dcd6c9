// Stand-in for an unidentified library callback (not served here) that ScreenStateReceiver kind 6 calls.
package app.events;

public interface EventTarget {
    void onEvent();
}
