// Stand-in for a merged object factory (kind 8: Glide's digest-container factory); members o_2 uses.
package factory;

import com.bumptech.glide.util.pool.FactoryPools;

public class ObjectFactory implements FactoryPools.Factory {
    public ObjectFactory(int kind) {
    }

    /**
     * Gives null, where Glide's factory makes a new container.
     */
    @Override
    public Object create() {
        return null;
    }
}
