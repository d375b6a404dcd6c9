// Stand-in for androidx.core Pools.Pool as Glide's copy names it.
package app.collection;

public interface ObjectPool {
    boolean release(Object instance);
}
