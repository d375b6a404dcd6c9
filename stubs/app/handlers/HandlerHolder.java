// Stand-in for a Google Mobile Ads SDK internal (not served here): holds the handler ScreenStateReceiver kind 5 posts to.
package app.handlers;

public class HandlerHolder {
    public Object handler;
}
