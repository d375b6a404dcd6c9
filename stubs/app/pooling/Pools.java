// Stand-in for Glide's FactoryPools.threadSafe (library internal).
package app.pooling;

import app.collection.ObjectPool;
import app.support.factory.PoolItemFactory;

public final class Pools {
    public static ObjectPool synchronizedPool(int size, PoolItemFactory factory) {
        return null;
    }
}
