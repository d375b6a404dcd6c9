// Stand-in for androidx.arch.core ArchTaskExecutor's static executor (library internal).
package dispatch;

import java.util.concurrent.Executor;

public final class IndexedAction implements Executor {
    public IndexedAction(int kind) {
    }

    /**
     * Runs the command at once on the caller's thread; the library posts it to the main or a
     * background thread.
     */
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
