// Stand-in for Firebase Realtime Database operation.ListenComplete (not served here).
package operation;

public class CompletionOperation extends Operation {
    public CompletionOperation(OperationSource source, Object path) {
        // Source is dropped here; Firebase keeps it.
        this.path = path;
    }
}
