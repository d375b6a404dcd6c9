// Stand-in for WorkManager's ListenableWorker as the worker factory copy names it.
package app.work;

public abstract class Worker {
}
