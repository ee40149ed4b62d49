/*
 * Bundles the executors and item callback needed to diff lists off the main thread. The Builder
 * takes the callback up front and the optional executors through chained setters. When no
 * background executor was set, build substitutes a two-thread pool held in the companion object,
 * so builders of every item type share one pool. The main-thread executor is passed through as is
 * and may be null.
 */
package diff

import androidx.annotation.RestrictTo
import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class DiffConfig<T>(
    @field:RestrictTo(RestrictTo.Scope.LIBRARY) val mainThreadExecutor: Executor?,
    val backgroundThreadExecutor: Executor,
    val diffCallback: DiffUtil.ItemCallback<T>
) {
    class Builder<T>(private val mDiffCallback: DiffUtil.ItemCallback<T>) {
        private var mainExecutor: Executor? = null
        private var backgroundExecutor: Executor? = null

        fun setMainThreadExecutor(executor: Executor?): Builder<T> {
            mainExecutor = executor
            return this
        }

        fun setBackgroundThreadExecutor(executor: Executor?): Builder<T> {
            backgroundExecutor = executor
            return this
        }

        fun build(): DiffConfig<T> {
            // Without a background executor, share one lazily created pool of two threads.
            if (backgroundExecutor == null) {
                synchronized(lock) {
                    // Checked inside the lock so two concurrent builds cannot each create a pool.
                    if (fixedPool == null) {
                        fixedPool = Executors.newFixedThreadPool(2)
                    }
                }
                backgroundExecutor = fixedPool
            }
            return DiffConfig(
                mainExecutor,
                backgroundExecutor!!,
                mDiffCallback
            )
        }
        companion object {
            private val lock = Any()
            private var fixedPool: Executor? = null
        }
    }
}
