/*
 * Reacts to an ad-load result by logging an event and launching a coroutine that refreshes the
 * withdraw state. Inside it, gift values are fetched using the first inspire task's id and the
 * withdraw view is reset. A dialog is shown when RewardRepository reports a claimable reward, and
 * the formatted token balance is written out. Finally the withdraw panel's visibility is set, and
 * tixianLl gets a debounced click that changes that panel's visibility again and opens the
 * withdraw screen.
 */
package com.obrato.quiz2.ui.pk.wujin

import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.base.ActivityNavigator
import app.base.DecimalFormatter as NumberFormatter
import quariLio.AppBootstrap
import app.crypto.StringCodec
import com.obrato.quiz2.ui.pk.LayoutVisibilityUtils
import app.config.AdLoader
import app.config.DialogHelper
import kotlinx.coroutines.launch
import app.quiz.reward.RewardRepository
import app.tracking.logEvent
import app.ui.setOnDebouncedClickWithVibration

internal class WithdrawLaunchHandler(private val activity: WujinModeActivity) :
    (AdLoader.Result2) -> Unit {
    override fun invoke(result: AdLoader.Result2) {
        this.onPageLoaded(result)
    }

    fun onPageLoaded(result: AdLoader.Result2) {
        logEvent(StringCodec.decode(byteArrayOf(), byteArrayOf()))
        // Running on lifecycleScope ties this work to the activity's lifecycle, so it is cancelled
        // when the activity is destroyed.
        activity.lifecycleScope.launch {
            // The first inspire task (if any) identifies the reward being claimed
            val taskId = activity.inspireTasks?.firstOrNull()?.id
            // This call suspends until the fetch finishes, and the claimable check and balance
            // below read RewardRepository afterwards, so this order must be kept.
            RewardRepository.fetchGiftValues(result, 1, null, taskId)
            activity.withdrawView_reset()
            if (RewardRepository.isClaimable()) {
                DialogHelper.show(
                    activity,
                    AppBootstrap.config.getDialogTitle()
                )
            }
            WujinModeActivity.getBindingOf(this@WithdrawLaunchHandler.activity).tvHongBaoBalanceWithdraw.setText(
                NumberFormatter.formatString(RewardRepository.token).toString()
            )
            val canWithdrawLl =
                WujinModeActivity.getBindingOf(this@WithdrawLaunchHandler.activity).canWithdrawLl
            LayoutVisibilityUtils.setLayoutVisibility(byteArrayOf(), byteArrayOf(), canWithdrawLl, 0)
            WujinModeActivity.getBindingOf(
                this@WithdrawLaunchHandler.activity
            ).tixianLl.setOnDebouncedClickWithVibration { layout: LinearLayout ->
                val panelLl: ConstraintLayout =
                    WujinModeActivity.getBindingOf(this@WithdrawLaunchHandler.activity).canWithdrawLl
                LayoutVisibilityUtils.setLayoutVisibility(
                    byteArrayOf(),
                    byteArrayOf(),
                    panelLl,
                    8
                )
                // Navigation happens only after the panel's visibility has been changed, and only
                // on a debounced tap.
                ActivityNavigator.startWithdrawHb(this@WithdrawLaunchHandler.activity)
            }
        }
    }
}
