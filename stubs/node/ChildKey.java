// Stand-in for a Firebase Realtime Database internal (child key); members o_2 uses.
package node;

public class ChildKey {
    public static ChildKey PRIORITY;
}
