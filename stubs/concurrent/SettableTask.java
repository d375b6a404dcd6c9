// Stand-in for androidx.concurrent's AbstractResolvableFuture as Dispatcher passes it on.
package concurrent;

public class SettableTask {
}
