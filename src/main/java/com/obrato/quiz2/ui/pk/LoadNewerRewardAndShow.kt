/*
 * Reports the gift claim for the first current task, reloads user info and the newer-reward task
 * list onto the fragment, then either shows a dialog whose callback updates the newer guide or
 * updates the guide at once.
 */
package com.obrato.quiz2.ui.pk

import androidx.lifecycle.lifecycleScope
import app.config.AdLoader
import app.config.DialogHelper
import api.ApiClient
import app.quiz.reward.RewardRepository
import quariLio.AppBootstrap
import com.obrato.quiz2.net.Qz2GetInspireTaskParam
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 请求领取接口后刷新新手奖励任务列表，可领取时显示新手奖励对话框，否则更新新手引导。
 *
 * 异常不在此处 catch。
 */
internal suspend fun loadNewerRewardAndShow(fragment: Qz3HomeFragment, adResult: AdLoader.Result2) {
    // Null when taskList is null or empty, so the claim is then sent without a task id.
    val taskId = fragment.taskList?.firstOrNull()?.id
    RewardRepository.fetchGiftValues(adResult, type = 1, taskId = taskId)

    fragment.refreshUserInfo()
    val res = ApiClient.request {
        ApiClient.service().getInspireTasks(Qz2GetInspireTaskParam.typeNewerReward)
    }
    // A null response or null data stores an empty list, not null.
    fragment.taskList = res?.data ?: emptyList()

    if (RewardRepository.isClaimable()) {
        DialogHelper.show(
            fragment.requireActivity(),
            AppBootstrap.config.dialogTitle
        ) {
            // 对话框回调后延迟 300ms 触发新手引导更新
            fragment.lifecycleScope.launch {
                delay(300)
                fragment.updateNewerGuide()
            }
        }
    } else {
        fragment.updateNewerGuide()
    }
}
