// Stand-in for an unidentified tracing library listener.
package hooks;

import spandata.Spans;

public interface SpanListener {
    void onSpansReady(Spans spans);
}
