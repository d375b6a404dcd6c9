// Stand-in for an unidentified RPC channel: the executors it runs metadata tasks on.
package rpc;

import java.util.concurrent.Executor;

public class Channel {
    public Executors executors;

    public static class Executors {
        public Executor background;
    }
}
