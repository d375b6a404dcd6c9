// Stand-in for an androidx.fragment internal operation listener.
package fragments;

public interface DispatchListener {
    void notifyTarget();
}
