// Stand-in for androidx.concurrent's AbstractResolvableFuture.Failure (library internal).
package futures;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
