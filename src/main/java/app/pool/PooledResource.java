/*
 * Wraps a delegate Resource so that it can be held locked and handed back to the shared POOL when
 * recycled. recycle() marks recycleRequested and, when not locked, recycles the delegate, drops it
 * and releases this wrapper into POOL. While locked, recycle() only records the request, and
 * unlock() performs it. Both methods are synchronized and call the state verifier first.
 */
package app.pool;

import androidx.core.util.Pools.Pool;

import app.pooling.Poolable;
import app.pooling.Pools;
import app.pooling.StateVerifier;
import app.support.factory.PoolItemFactory;

public final class PooledResource implements Resource, Poolable {
    /**
     * One pool shared by all instances, built with capacity 20; recycle() is the only shown code
     * that releases wrappers into it.
     */
    public static final Pool POOL = Pools.synchronizedPool(20, new PoolItemFactory(4));
    public Resource delegate;
    public boolean locked;
    public boolean recycleRequested;
    public final StateVerifier stateVerifier = new StateVerifier();

    public final synchronized void unlock() {
        this.stateVerifier.verify();
        if (this.locked) {
            this.locked = false;
            // A recycle() that arrived while locked left the flag set, so it is carried out here.
            if (this.recycleRequested) {
                recycle();
                return;
            }
            return;
        }
        // Unlocking a wrapper that is not locked is treated as a usage error.
        throw new IllegalStateException("Already unlocked");
    }

    @Override
    public final int getSize() {
        return this.delegate.getSize();
    }

    @Override
    public final Class getResourceClass() {
        return this.delegate.getResourceClass();
    }

    @Override
    public final synchronized void recycle() {
        this.stateVerifier.verify();
        this.recycleRequested = true;
        // While locked, the actual release is deferred until unlock().
        if (!this.locked) {
            this.delegate.recycle();
            // Clearing the delegate means get, getSize and getResourceClass fail until a new
            // delegate is assigned.
            this.delegate = null;
            POOL.release(this);
        }
    }

    @Override
    public final StateVerifier getStateVerifier() {
        return this.stateVerifier;
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }
}
