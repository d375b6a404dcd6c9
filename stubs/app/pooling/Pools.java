// Stand-in for Glide's FactoryPools.threadSafe (library internal).
package app.pooling;

import androidx.core.util.Pools.Pool;

import app.support.factory.PoolItemFactory;

public final class Pools {
    /**
     * Returns null, unlike Glide's threadSafe, which returns a pool.
     */
    public static Pool synchronizedPool(int size, PoolItemFactory factory) {
        return null;
    }
}
