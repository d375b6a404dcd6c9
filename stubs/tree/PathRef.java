// Stand-in for a Firebase Realtime Database internal (path); members o_2 calls.
package tree;

import node.ChildKey;

public class PathRef {
    public PathRef child(ChildKey key) {
        return null;
    }

    public boolean isEmpty() {
        // Always true here, unlike a Firebase path.
        return true;
    }

    public ChildKey lastKey() {
        return null;
    }
}
