package app.work

import androidx.work.CoroutineWorker

internal suspend fun CoroutineWorker.workerResultContinuation(
    completer: WorkerCompleter
) {
    // Always fails, so the completer never receives a result
    val result: Any = throw IllegalStateException("Not implemented")
    // Never reached, because the line above always throws.
    completer.future.set(result)
}
