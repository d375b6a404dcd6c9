// Stand-in for Glide's pool key interface (package-private in Glide); members o_2 calls.
package grouped;

public interface Poolable {
    void release();
}
