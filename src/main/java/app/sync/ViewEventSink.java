/*
 * Receives operations and cache updates, each with its change set.
 */
package app.sync;

import com.google.android.gms.internal.ads.Uj;

import util.CacheNode;

public interface ViewEventSink {
    public void onOperation(Uj optype);
    public void onCacheUpdate(CacheNode path, ChangeSet changed);
}
