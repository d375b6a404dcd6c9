// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Callback as the WorkManager database factory copy names it.
package color.cam16;

public abstract class DatabaseCallback {
}
