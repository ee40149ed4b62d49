/*
 * Callback that opens the withdraw screen from the PK activity, then finishes the activity so back
 * navigation does not return to it.
 */
package com.obrato.quiz2.ui.pk

import app.base.ActivityNavigator

internal class WithdrawThenFinish(
    private val activity: PKActivity
) : () -> Unit {

    override fun invoke() {
        ActivityNavigator.startWithdrawHb(activity)
        activity.finish()
    }

}
