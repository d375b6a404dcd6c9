// Stand-in for an unidentified RPC call-credentials listener.
package spans;

import rpc.CallInfo;
import rpc.Callbacks;
import spandata.Spans;

public interface Listener {
    void applyMetadata(Spans spans, CallInfo info, Callbacks callbacks, Callbacks applier);
}
