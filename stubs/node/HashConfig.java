// Stand-in for a Firebase Realtime Database internal (compound-hash split strategy); members o_2 reads.
package node;

public class HashConfig {
    public int maxLength;
}
