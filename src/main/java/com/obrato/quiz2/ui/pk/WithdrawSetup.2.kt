package com.obrato.quiz2.ui.pk

import android.view.View.GONE
import android.view.View.VISIBLE
import app.base.ActivityNavigator
import app.base.DecimalFormatter as NumberFormatter
import app.config.AdLoader
import app.config.DialogHelper
import app.quiz.reward.RewardRepository
import app.ui.setOnDebouncedClickWithVibration
import quariLio.AppBootstrap

class WithdrawSetup(
    private val adResult: AdLoader.Result2,
    private val fragment: Qz3HomeFragment,
) {

   suspend fun setup() {
        RewardRepository.fetchGiftValues(
            adResult,
            1,
            bizType = fragment.taskList?.firstOrNull()?.id,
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
        ViewVisibility.update(byteArrayOf(), byteArrayOf(), fragment.binding.canWithdrawLl, VISIBLE)
        fragment.binding.tixianLl.setOnDebouncedClickWithVibration {
            ViewVisibility.update(byteArrayOf(), byteArrayOf(), fragment.binding.canWithdrawLl, GONE)
            ActivityNavigator.startWithdrawHb(fragment.requireContext())
        }
    }
}
