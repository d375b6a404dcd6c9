// Stand-in for a Firebase Realtime Database internal (compound-hash child visitor); members o_2 calls.
package node;

public class HashVisitor {
    public HashVisitor(HashBuilder builder) {
    }
}
