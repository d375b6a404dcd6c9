// Stand-in for androidx.concurrent's AbstractResolvableFuture.Failure (library internal).
package futures;

public final class Failure {
    /**
     * Drops the exception, which the library keeps.
     */
    public Failure(Throwable exception) {
    }
}
