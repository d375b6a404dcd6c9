// Stand-in for an unidentified library type that RequestState's copy constructor casts to.
package app.pool;

public class PoolEntry {
}
