/*
 * Retry callback that logs an event, then asks the owning activity to fetch its inspire tasks
 * again.
 */
package com.obrato.quiz2.ui.pk.wujin

import app.crypto.StringCodec
import app.tracking.logEvent

internal class ErrorRetryAction(private val activity: WujinModeActivity) : () -> Unit {
    override fun invoke() {
        logEvent(StringCodec.decode(byteArrayOf(), byteArrayOf()))
        this.activity.fetchInspireTasks()
    }
}
