// Stand-in for Firebase Realtime Database ImmutableTree and its child map (not served here).
package util;

import java.util.Collections;
import java.util.Iterator;

import snapshot.ChildKey;

public class ValueTree {
    public static final ValueTree EMPTY = new ValueTree();
    public Object value;
    public final Children children = new Children();

    public Object valueAt(Object path) {
        return null;
    }

    public ValueTree subtree(ChildKey key) {
        // Always empty; Firebase gives the child's subtree.
        return EMPTY;
    }

    public static class Children {
        public Iterator iterator() {
            return Collections.emptyIterator();
        }

        public Object find(ChildKey key) {
            return null;
        }

        public void forEachChild(Object visitor) {
        }
    }
}
