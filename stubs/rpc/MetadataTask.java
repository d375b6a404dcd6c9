// Stand-in for an unidentified RPC metadata task (library internal).
package rpc;

import spandata.Spans;

public final class MetadataTask implements Runnable {
    public MetadataTask(Object source, Spans spans, Callbacks applier) {
    }

    @Override
    public void run() {
    }
}
