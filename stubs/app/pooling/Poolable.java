// Stand-in for Glide's FactoryPools.Poolable (library internal).
package app.pooling;

public interface Poolable {
    StateVerifier getStateVerifier();
}
