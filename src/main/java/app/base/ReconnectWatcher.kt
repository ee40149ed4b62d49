/*
 * Runs a once-a-second loop in the owner's lifecycle scope. The loop counts time while the
 * controller is active and has a question, and asks it to retry loading once the count passes the
 * timeout. Enable and disable pause counting without clearing it.
 */
package app.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReconnectWatcher(private val controller: StatusListener, private val owner: LifecycleOwner, private val timeout: Long = 10 * 1000L) {
    var elapsed = 0L
    var enabled = true
    fun resetElapsed() {
        elapsed = 0
    }

    fun disable() {
        enabled = false
    }

    fun enable() {
        enabled = true
    }

    fun startMonitoring() {
        owner.lifecycleScope.launch {
            delay(1000)
            // Ticks once a second; the elapsed time only grows while the controller is active and waiting
            while (true) {
                if (controller.isActive()) {
                    if (controller.hasQuestion()) {
                        if (enabled) {
                            elapsed += 1000
                            // The check is strictly greater, so with the default 10000 ms the
                            // retry fires on the eleventh counted tick, and counting then restarts
                            // from zero.
                            if (elapsed > timeout) {
                                elapsed = 0
                                controller.retryLoad()
                            }
                        }
                    }
                } else {
                    elapsed = 0
                }
                delay(1000)
            }
        }
    }
}
