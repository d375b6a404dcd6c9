// Stand-in for a Firebase Realtime Database internal (write-tree source); members o_2 calls.
package tree;

import java.util.List;

import node.Node;

public interface ChildSource {
    Node computeNode(PathRef path, List exclude);
}
