// Stand-in for an ads listener notifier; members o_2 implements.
package listener;

public interface ListenerCallback {
    void j(Object listener);
}
