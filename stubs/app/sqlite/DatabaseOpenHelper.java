// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper (not among the served libraries here).
package app.sqlite;

import android.content.Context;

import app.factory.DatabaseHelper;
import color.cam16.DatabaseCallback;

public class DatabaseOpenHelper implements DatabaseHelper {
    /**
     * Ignores every argument, unlike FrameworkSQLiteOpenHelper.
     */
    public DatabaseOpenHelper(Context context, String name, DatabaseCallback callback, boolean noBackupDirectory) {
    }
}
