// Stand-in for Glide's FactoryPools.Factory (library internal).
package app.support.factory;

public class PoolItemFactory {
    public PoolItemFactory(int kind) {
    }
}
