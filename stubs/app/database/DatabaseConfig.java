// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Configuration.
package app.database;

import android.content.Context;

import color.cam16.DatabaseCallback;

public class DatabaseConfig {
    public final Object context;
    public final Object name;
    public final Object callback;
    public final boolean noBackupDirectory;

    public DatabaseConfig(Context context, String name, DatabaseCallback callback, boolean noBackupDirectory) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.noBackupDirectory = noBackupDirectory;
    }
}
