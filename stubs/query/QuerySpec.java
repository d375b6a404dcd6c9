// Stand-in for a Firebase Realtime Database internal (cache node of a view); members o_2 uses.
package query;

public class QuerySpec {
    public Object query;
    public boolean complete;

    public QuerySpec(Object query, boolean complete, boolean filtered) {
    }
}
