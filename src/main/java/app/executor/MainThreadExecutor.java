/*
 * Process-wide singleton that posts runnables to the main looper through a PooledTaskExecutor
 * delegate. getInstance uses double-checked locking on the class with a volatile field, so the
 * instance and its delegate are built once. postToMainThread creates the delegate's main handler
 * on first use and then posts to it.
 */
package app.executor;

import android.os.Looper;

import dispatch.IndexedAction;

import taskbase.ResultUtils;

public final class MainThreadExecutor extends ResultUtils {
    public PooledTaskExecutor delegate;
    public static volatile MainThreadExecutor instance;
    public static final IndexedAction sDefaultExecutor = new IndexedAction(3);

    public static MainThreadExecutor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (MainThreadExecutor.class) {
            // The second check inside the lock stops two racing threads from each building an
            // instance. The delegate is assigned before the instance is published, so readers
            // never see a null delegate.
            if (instance == null) {
                MainThreadExecutor newInstance = new MainThreadExecutor();
                newInstance.delegate = new PooledTaskExecutor();
                instance = newInstance;
            }
        }
        return instance;
    }

    public final void postToMainThread(Runnable runnable) {
        PooledTaskExecutor executor = this.delegate;
        // Lazily create the main-thread handler, double-checked under the executor's lock.
        if (executor.mainHandler == null) {
            synchronized (executor.lock) {
                if (executor.mainHandler == null) {
                    executor.mainHandler = PooledTaskExecutor.createHandler(Looper.getMainLooper());
                }
            }
        }
        // The post happens outside the lock; mainHandler is volatile, so a handler built on
        // another thread is visible here.
        executor.mainHandler.post(runnable);
    }
}
