// Stand-in for androidx.arch.core DefaultTaskExecutor's disk-IO thread factory (library internal).
package threads;

import java.util.concurrent.ThreadFactory;

public final class PoolThreadFactory implements ThreadFactory {
    public PoolThreadFactory(int kind) {
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // Unnamed thread; androidx names its disk-IO threads.
        return new Thread(runnable);
    }
}
