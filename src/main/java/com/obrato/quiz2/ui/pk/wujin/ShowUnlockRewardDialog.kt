/*
 * Shows the unlock reward dialog after an ad result, or a toast when nothing loaded; both paths
 * end by resetting the activity's countdown helper and setting the counter store to zero.
 */
package com.obrato.quiz2.ui.pk.wujin

import app.base.LogHelper
import app.config.AdLoader
import app.counter.MmkvCounterStore as CounterStore
import app.crypto.StringCodec
import com.obrato.quiz2.ui.pk.UnLockDialog

suspend fun showUnlockRewardDialog(result: AdLoader.Result2, activity: WujinModeActivity) {
    // Nothing loaded: reset the countdown and the counter and stop here
    if (!result.loaded) {
        LogHelper.showToast(StringCodec.decode(byteArrayOf(), byteArrayOf()))
        val helper = WujinModeActivity.getCountdownHelperOf(activity)
        helper.reset()
        CounterStore.setCount(0)
        return
    }
    val helper = WujinModeActivity.getCountdownHelperOf(activity)
    // The same value goes to the dialog and to the reward animation its callback plays.
    val pk = helper.queryPointB(result)
    UnLockDialog.factory.show(activity.supportFragmentManager, pk) {
        WujinModeActivity.playRewardAnimationFor(activity, pk)
    }
    activity.onUnlockDialogShown()
    val helper2 = WujinModeActivity.getCountdownHelperOf(activity)
    helper2.reset()
    CounterStore.setCount(0)
}
