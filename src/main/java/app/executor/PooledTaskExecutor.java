/*
 * Holds a main-thread Handler, set on first use under lock, and a four-thread pool for disk work.
 * createHandler builds an asynchronous Handler on the given looper; its messages are not held back
 * by synchronization barriers.
 */
package app.executor;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import taskbase.ResultUtils;

import threads.PoolThreadFactory;

public final class PooledTaskExecutor extends ResultUtils {
    public volatile Handler mainHandler;
    public final Object lock = new Object();
    /**
     * A fixed pool of 4 threads from PoolThreadFactory, created together with the object rather
     * than on first use.
     */
    public final ExecutorService diskIo = Executors.newFixedThreadPool(4, new PoolThreadFactory(1));

    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            // From API 28, Handler.createAsync gives the async handler publicly.
            return Handler.createAsync(looper);
        }

        // Older platforms: reach the hidden async Handler constructor, falling back to a plain Handler.
        try {
            return Handler.class
                    .getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, boolean.class})
                    .newInstance(looper, null, true);
        } catch (IllegalAccessException ignored) {
        } catch (InstantiationException ignored) {
        } catch (NoSuchMethodException ignored) {
        } catch (InvocationTargetException ignored) {
        }

        // Any reflection failure ends here, giving an ordinary synchronous Handler on the same
        // looper.
        return new Handler(looper);
    }

}
