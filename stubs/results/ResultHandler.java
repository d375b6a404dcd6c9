// Stand-in for a Play services completion callback and a Provider (unidentified library internals).
package results;

public interface ResultHandler {
    void onComplete();

    Object get();
}
