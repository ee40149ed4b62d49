/*
 * Sets up the withdraw entry in two places. PKWithdrawSetup shows canWithdrawLl in the PK activity
 * and makes tixianLl a debounced button. With a nickname, the button opens the activity's withdraw
 * dialog; otherwise it starts Qz2LoginActivity for a result with request code 10000. WithdrawSetup
 * does similar work for Qz3HomeFragment, but first fetches gift values, refreshes user info, may
 * show a dialog and writes the formatted token balance.
 */
package com.obrato.quiz2.ui.pk

import android.content.Intent
import android.view.View.GONE
import android.view.View.VISIBLE
import app.account.UserRepository
import app.base.ActivityNavigator
import app.base.DecimalFormatter as NumberFormatter
import app.config.AdLoader
import app.config.DialogHelper
import app.quiz.reward.RewardRepository
import app.ui.ViewUtils
import app.ui.setOnDebouncedClickWithVibration
import com.obrato.quiz2.ui.my.Qz2LoginActivity
import quariLio.AppBootstrap

/**
 * 显示提现入口；点击时已登录则弹出提现提示，否则跳转登录。
 */
internal class PKWithdrawSetup(
    private val activity: PKActivity
) : () -> Unit {

    override fun invoke() {
        // The final 0 is the value of View.VISIBLE, matching the VISIBLE passed in WithdrawSetup.
        LayoutVisibilityUtils.setLayoutVisibility(byteArrayOf(), byteArrayOf(), PKActivity.bindingOf(activity).canWithdrawLl, 0)
        ViewUtils.setOnDebouncedClick(PKActivity.bindingOf(activity).tixianLl) {
            if (UserRepository.hasNickName()) {
                activity.showWithdrawDialog()
            } else {
                val intent = Intent(
                    activity,
                    Qz2LoginActivity::class.java
                )
                // Uses startActivityForResult, so this activity stays open, unlike in
                // LoginOrFinish, and receives the result under code 10000.
                activity.startActivityForResult(intent, 10000)
            }
        }
    }

}

/**
 * Binds the home fragment's withdraw entry after refreshing reward data for one ad result. setup
 * must run in a coroutine while the fragment is attached, because it calls requireActivity and
 * requireContext.
 */
class WithdrawSetup(
    private val adResult: AdLoader.Result2,
    private val fragment: Qz3HomeFragment,
) {

   suspend fun setup() {
        // taskId is the first task's id, or null when taskList is null or empty. The fetch runs
        // before the steps below that read reward state.
        RewardRepository.fetchGiftValues(
            adResult,
            1,
            taskId = fragment.taskList?.firstOrNull()?.id,
        )
        fragment.refreshUserInfo()
        if (RewardRepository.isClaimable()) {
            DialogHelper.show(
                fragment.requireActivity(),
                AppBootstrap.getConfig().getDialogTitle(),
            )
        }
        fragment.binding.tvHongBaoBalanceWithdraw.text =
            NumberFormatter.formatString(RewardRepository.getToken()).toString()
        LayoutVisibilityUtils.setLayoutVisibility(byteArrayOf(), byteArrayOf(), fragment.binding.canWithdrawLl, VISIBLE)
        // A click hides the withdraw layout before opening the withdraw screen.
        fragment.binding.tixianLl.setOnDebouncedClickWithVibration {
            LayoutVisibilityUtils.setLayoutVisibility(byteArrayOf(), byteArrayOf(), fragment.binding.canWithdrawLl, GONE)
            ActivityNavigator.startWithdrawHb(fragment.requireContext())
        }
    }
}
