/*
 * Runs doWork and settles the worker's internal future with either its result or any thrown
 * Throwable, including cancellation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.work

import androidx.work.CoroutineWorker

internal suspend fun CoroutineWorker.workerDoWorkContinuation() {
    try {
        val result = doWork()
        future.set(result)
    } catch (throwable: Throwable) {
        future.setException(throwable)
    }
}
