package app.diagnostics

import android.util.Log

/**
 * Crash reporting: once the SDKs have started, an uncaught exception is written to the log before the handler that
 * was in place runs.
 */
object Diagnostics {
    private const val TAG = "Diagnostics"

    fun reportCrash() {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        if (previous is CrashLogger) return
        Thread.setDefaultUncaughtExceptionHandler(CrashLogger(previous))
    }

    private class CrashLogger(val previous: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
        override fun uncaughtException(thread: Thread, error: Throwable) {
            Log.e(TAG, "Uncaught exception in " + thread.name, error)
            previous?.uncaughtException(thread, error)
        }
    }
}
