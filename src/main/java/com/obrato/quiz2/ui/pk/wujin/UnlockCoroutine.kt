/*
 * Handles an ad-load result for an unlock. If the ad did not load, it shows a toast and resets the
 * activity's countdown helper. If it did load, the helper resolves the result into a reward pair,
 * and the unlock dialog is shown with a callback that animates that pair.
 */
package com.obrato.quiz2.ui.pk.wujin

import app.base.LogHelper
import app.crypto.StringCodec
import com.obrato.quiz2.ui.pk.UnLockDialog
import app.config.AdLoader

internal class UnlockCoroutine(
    private val result: AdLoader.Result2,
    private val activity: WujinModeActivity
) {
    suspend operator fun invoke() {
        if (!result.loaded) {
            LogHelper.showToast(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            WujinModeActivity.getCountdownHelperOf(this.activity).reset()
            return
        }
        val pair: Pair<Double, Double> =
            WujinModeActivity.getCountdownHelperOf(this.activity).resolve(result)
        UnLockDialog.show(
            this.activity.supportFragmentManager, pair,
            {
                WujinModeActivity.playRewardAnimationFor(
                    this@UnlockCoroutine.activity,
                    pair
                )
            })
        // The activity is told the dialog is up before the countdown is reset, so both exit paths
        // leave the helper reset.
        this.activity.onUnlockDialogShown()
        WujinModeActivity.Companion.getCountdownHelperOf(this.activity).reset()
    }
}
