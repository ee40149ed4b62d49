/*
 * Fetches welfare info for task type 1700 and stores the returned user, and claims a task-1701
 * reward using the first ispire task id of a fresh 1701 lookup.
 */
package com.obrato.quiz2.ui.pk.pic

import app.account.UserRepository
import app.config.AdLoader
import app.quiz.reward.RewardRepository
import com.obrato.quiz2.net.Qz2ApiRes
import com.obrato.quiz2.net.Qz2WelfareInfoBean
import com.obrato.quiz2.net.Qz2WelfareInfoParam
import api.ApiClient

object WelfareRepository {
    suspend fun fetchWelfareInfo(): Qz2ApiRes<Qz2WelfareInfoBean>? =
        ApiClient.request { ApiClient.service().getWelfareInfo(Qz2WelfareInfoParam(listOf(1700))) }.also {
            // The response is returned as is; the stored user changes only when userInfo is
            // present.
            it?.data?.userInfo?.let { user -> UserRepository.saveFullUser(user) }
        }

    suspend fun claimTaskReward(result: AdLoader.Result2): Pair<Double, Double>? {
        val info = ApiClient.request { ApiClient.service().getWelfareInfo(Qz2WelfareInfoParam(listOf(1701))) }
        val task = info?.data?.taskInfos.orEmpty().firstOrNull { it.taskType == 1701 }
        // Returns null without claiming if the response, the 1701 task or its ispire tasks are
        // missing or empty.
        val ispireId = task?.ispireTasks.orEmpty().firstOrNull()?.id ?: return null
        return RewardRepository.receiveGifts(result = result, taskType = 1701, action = 0, taskId = ispireId)
    }
}
