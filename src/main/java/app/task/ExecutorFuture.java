package app.task;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A Future whose task is run on an executor passed by the caller.
 */
public interface ExecutorFuture extends Future {
  
  /**
   * Runs the given runnable on the given executor.
   */
  void runOn(Runnable runnable, Executor executor);

}
