// Stand-in for androidx.core's font request result (package-private there); members o_2 reads.
package load;

public class LoadResult {
    public int status;
    public Object value;
}
