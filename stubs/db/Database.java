// Stand-in for a WorkManager Room database; members o_2 calls.
package db;

import android.database.Cursor;

public class Database {
    public void checkAccess() {
    }

    /**
     * Gives null, where Room returns a cursor.
     */
    public Cursor query(SqlQuery query) {
        return null;
    }
}
