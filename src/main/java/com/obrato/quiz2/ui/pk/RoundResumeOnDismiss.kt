/*
 * Dismiss callback that hands control back to PKActivity.resumeRound for this activity.
 */
package com.obrato.quiz2.ui.pk

internal class RoundResumeOnDismiss(
    private val activity: PKActivity
) : () -> Unit {

    override fun invoke() {
        PKActivity.resumeRound(activity)
    }
}
