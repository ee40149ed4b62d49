/*
 * Runs functions on the main thread through one Executor that posts them to a Handler on the main
 * looper, so work is always queued, even when called from the main thread.
 */
package app.util

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

object MainThread2 {

  /**
   * 在主线程中运行函数
   * @param function 要在主线程中运行的函数
   */
  fun runOnMainThread(function: () -> Unit) {
    getMainExecutor().execute { runTask(function) }
  }

  fun getMainExecutor(): Executor {
    return executor
  }

  /**
   * Built on first use, and Kotlin's default synchronized lazy gives every caller the same
   * Handler.
   */
  private val executor: Executor by lazy {
    object : Executor {
      private val handler: Handler = Handler(Looper.getMainLooper())

      override fun execute(runnable: Runnable) {
        handler.post(runnable)
      }
    }
  }

  private fun runTask(function: () -> Unit) {
    function()
  }
}
