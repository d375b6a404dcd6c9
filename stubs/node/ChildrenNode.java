// Stand-in for a Firebase Realtime Database internal (children node); members o_2 calls.
package node;

public interface ChildrenNode extends Node {
    void forEachChild(HashVisitor visitor, boolean includePriority);
}
