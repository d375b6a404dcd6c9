// Stand-in for Firebase Realtime Database persistence.PersistenceManager (not served here).
package persistence;

import view.QuerySpec;

public interface PersistenceManager {
    Object runInTransaction(Object task);

    void markQueryComplete(QuerySpec query);
}
