package app.config

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Resumes a waiting load once: an ad can report more than one ending (reward, then close), and only
 * the first one reaches the caller.
 */
object ContinuationResumer {
    fun <T> resume(continuation: CancellableContinuation<T>, value: T) {
        if (continuation.isActive) {
            continuation.resume(value)
        }
    }
}
