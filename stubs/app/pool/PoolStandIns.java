// Stand-in for Glide's Resource interface (library internal) as app/pool's LockedResource copy implements it.
package app.pool;

interface Resource {
    int getSize();

    Class getResourceClass();

    void recycle();

    Object get();
}
