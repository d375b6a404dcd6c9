// Stand-in for Firebase ImmutableTree.TreeVisitor (not served here).
package rpc;

public interface Acceptor {
    Object accept(Key key, Object value, Object extra);
}
