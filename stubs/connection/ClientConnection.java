// Stand-in for a Play-services client connection; members o_2 reads.
package connection;

public class ClientConnection {
    public Object client;
}
