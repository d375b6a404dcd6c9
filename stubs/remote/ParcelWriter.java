// Stand-in for a Play services RemoteCall (not served here): the one-way binder call Dispatcher writes.
package remote;

public interface ParcelWriter {
    void writeToParcel(Object client, Object completer);
}
