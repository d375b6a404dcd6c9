// Stand-in for Firebase Realtime Database operation.Operation (not served here).
package operation;

import snapshot.ChildKey;

public abstract class Operation {
    public Object path;

    public Operation forChild(ChildKey key) {
        return null;
    }
}
