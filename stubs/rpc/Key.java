// Stand-in for an unidentified RPC library type that Dispatcher only passes on.
package rpc;

public class Key {
}
