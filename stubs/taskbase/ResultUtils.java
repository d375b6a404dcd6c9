// Stand-in for androidx.arch.core's TaskExecutor base as the executor copies extend it.
package taskbase;

public abstract class ResultUtils {
}
