// Stand-in for Firebase Realtime Database snapshot.Node (not served here).
package snapshot;

public interface Node {
    Node childAt(ChildKey key);
}
