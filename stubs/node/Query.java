// Stand-in for a Firebase Realtime Database internal (query view); members o_2 reads.
package node;

public class Query {
    public Node node;
}
