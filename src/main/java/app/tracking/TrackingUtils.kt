/*
 * Provides a lazily started single-thread executor for background work. It also offers debug
 * logging gated by AppPrefs.debugLogging, with the thread name prepended, and a blank-to-null
 * helper.
 */
package app.tracking

import android.util.Log
import app.crypto.StringCodec as ByteStrings
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object TrackingUtils {
    private val executorLazy = lazy { Executors.newSingleThreadExecutor() }

    @JvmStatic
    val executor: ExecutorService by executorLazy

    val DEFAULT_TAG = ByteStrings.getString(byteArrayOf(), byteArrayOf())

    @JvmStatic
    fun logDebug(tag: String, message: String) {
        if (AppPrefs.debugLogging) {
            Log.d(tag, prefixThreadName(message))
        }
    }

    @JvmStatic
    fun prefixThreadName(message: String): String {
        val threadName = Thread.currentThread().name
        // For example, "hi" logged on the main thread becomes "[main] hi".
        return "[${threadName}] ${message}"
    }

    @JvmStatic
    fun execute(task: () -> Unit) {
        // Tasks run one at a time, in the order they were submitted.
        executor.execute {
            runSafely(task)
        }
    }

    @JvmStatic
    fun runSafely(task: () -> Unit) {
        task()
    }

    @JvmStatic
    fun nullIfBlank(value: String?): String? {
        // Whitespace-only input such as "  " yields null, the same as null itself.
        return if (value == null || value.isBlank()) null else value
    }
}
