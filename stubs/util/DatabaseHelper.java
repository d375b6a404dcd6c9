// Stand-in for a WorkManager Room insertion adapter; members o_2 uses.
package util;

import db.Database;

public class DatabaseHelper {
    public DatabaseHelper(Database database, int kind) {
    }
}
