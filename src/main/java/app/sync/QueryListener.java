/*
 * Callbacks a sync tree raises when a query is dropped or its view is updated.
 */
package app.sync;

import view.QuerySpec;

public interface QueryListener {
    public void onQueryRemoved(QuerySpec current);
    public void onViewUpdated(QuerySpec current, QueryTag baseTag, WriteTree viewInvalidated, WriteTree fromCache);
}
