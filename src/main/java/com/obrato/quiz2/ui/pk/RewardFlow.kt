/*
 * Requests gifts from RewardRepository for the given ad result and shows RewardDialog only when at
 * least one half of the returned pair is non-null. The dialog's callback shows the reward tip,
 * closes the activity and publishes the same pair to the home fragment's reward LiveData. When
 * both halves are null, nothing is shown and the activity stays open.
 */
package com.obrato.quiz2.ui.pk

import app.config.AdLoader.Result2
import app.fragment.FragmentHost as FragmentNavigation
import app.quiz.reward.RewardRepository

/**
 * 请求奖励，任一结果非空时弹出奖励弹窗。
 */
internal suspend inline fun RewardFlow(param: Result2, activity: PKActivity) {
    val result =
        RewardRepository.receiveGifts(param, 999999, 701)
    // For example, (null, x) still shows the dialog; only (null, null) skips it.
    if (result.first != null || result.second != null) {
        RewardDialog.show(
            FragmentNavigation.fragmentManagerOf(activity),
            result
        ) {
            activity.showRewardTip(activity, result)
            activity.finish()
            Qz3HomeFragment.rewardLiveData.setValue(result)
        }
    }
}
