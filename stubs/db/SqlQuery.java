// Stand-in for a WorkManager Room query; members o_2 calls (in the argument order it uses).
package db;

public class SqlQuery {
    /**
     * Gives null, where Room hands back a pooled query.
     */
    public static SqlQuery acquire(String sql, int argumentCount) {
        return null;
    }

    public void bindNull(int index) {
    }

    public void bindString(String value, int index) {
    }

    public void release() {
    }
}
