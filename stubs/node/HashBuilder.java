// Stand-in for a Firebase Realtime Database internal (compound-hash builder); members o_2 uses.
package node;

import tree.PathRef;

public class HashBuilder {
    public Object hashText;
    public Object config;
    public Object currentPath;
    public Object lastPath;
    public boolean needsComma;

    public void ensureRange() {
    }

    public void endRange() {
    }

    public PathRef resolvePath(Object path) {
        return null;
    }
}
