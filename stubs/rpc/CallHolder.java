// Stand-in for an unidentified RPC credentials holder: its channel provider.
package rpc;

public class CallHolder {
    public Object provider;
}
