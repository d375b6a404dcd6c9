// Stand-in for androidx.concurrent's AbstractResolvableFuture internals (its value swap and completion).
package futures;

import concurrent.SettableTask;

public class ResolvableFuture {
    public static AtomicHelper atomicHelper;

    public static void complete(SettableTask future) {
    }

    public static class AtomicHelper {
        /**
         * Never swaps and always gives false; the library compares and sets atomically.
         */
        public boolean casValue(SettableTask future, Object expect, Object update) {
            return false;
        }
    }
}
