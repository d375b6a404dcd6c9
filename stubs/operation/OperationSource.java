// Stand-in for Firebase Realtime Database operation.OperationSource (not served here).
package operation;

public class OperationSource {
    public static final OperationSource DEFAULT = new OperationSource(2, null, false);

    public OperationSource(int source, Object params, boolean tagged) {
    }
}
