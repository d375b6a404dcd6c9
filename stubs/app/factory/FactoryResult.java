// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper as ResultFactory returns it.
package app.factory;

public interface FactoryResult {
}
