// Stand-in for a Firebase Realtime Database internal (node); members o_2 calls.
package node;

public interface Node {
    boolean isLeaf();

    boolean isEmpty();

    String hashString(int version);
}
