// Stand-in for androidx.media MediaSessionCompat.OnActiveChangeListener dispatch (not served here).
package listeners;

public final class ActiveListeners {
    private ActiveListeners() {
    }

    /** Tells one registered listener that the session's active state changed. */
    public static void notifyActiveChanged(Object listener) {
        if (listener instanceof Runnable) {
            ((Runnable) listener).run();
        }
    }
}
