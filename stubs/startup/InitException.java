// Stand-in for androidx.startup's StartupException as the AppInitializer copy names it.
package startup;

public final class InitException extends RuntimeException {
    public InitException(Throwable cause) {
        super(cause);
    }
}
