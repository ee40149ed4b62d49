/*
 * Counts down once per second in the owner's lifecycle scope, reporting each remaining value to
 * onTick; start keeps the loop's Job so cancelAndFinish can stop it and run onFinish once the
 * owner is resumed.
 */
package app.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import quariLio.AppBootstrap
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CountdownTimer(
    private val owner: LifecycleOwner,
    private val count: Int = AppBootstrap.secondaryVariant,
    private val onTick: (Int) -> Unit,
    private val onFinish: suspend () -> Unit
) {
    private var job: Job? = null

    fun start() {
        if (count <= 0) return
        job = owner.lifecycleScope.launch {
            // A count of 3 ticks 3, 2, 1 and 0, pausing one second after each value except 0.
            for (i in count downTo 0) {
                onTick(i)
                if (i > 0) {
                    delay(1000)
                } else if (i == 0) {
                    cancelAndFinish()
                }
            }
        }
    }

    fun cancelAndFinish() {
        owner.lifecycleScope.launchWhenResumed {
            job?.cancel()
            onFinish()
        }
    }
}
