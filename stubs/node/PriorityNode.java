// Stand-in for a Firebase Realtime Database internal (leaf node).
package node;

public interface PriorityNode extends Node {
}
