/*
 * Fetches task 1704's completion count and passes it to the welfare dialog.
 */
package com.obrato.quiz2.ui.pk

import app.text.intOrZero
import app.quiz.reward.RewardRepository

/** 获取任务 1704 的完成次数，并据此显示福利弹窗 */
internal class GuideRewardLoader(private val fragment: Qz3HomeFragment) {

    suspend operator fun invoke() {
        val list = RewardRepository.fetchInspireTasks(1704)
        val data = list.firstOrNull()
        // An empty list gives null data here, and intOrZero turns that into the count.
        val videoId = intOrZero(data?.doneNum)
        // 显示福利弹窗
        WelFareDialog.show(fragment.parentFragmentManager, videoId)
    }
}
