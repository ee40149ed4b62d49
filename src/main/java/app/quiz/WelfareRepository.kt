/*
 * Fetches welfare-screen data through ApiClient, turning the entries for task types 11 and 1701
 * into a WelfareInfo, and claims the reward for the 1701 task. loadWelfareInfo also saves the
 * returned user to UserRepository as a side effect. claimSpecialTask sends a new request for type
 * 1701 alone to get the current task id. It then passes that id with the ad result to
 * RewardRepository.receiveGifts.
 */
package app.quiz

import app.account.UserRepository
import app.config.AdLoader
import api.ApiClient
import app.quiz.reward.RewardRepository
import app.text.intOrZero
import app.welfare.task.TaskItem
import com.obrato.quiz2.net.Qz2WelfareInfoParam

object WelfareRepository {

    /**获取福利界面信息，并同步账户信息 */
    suspend fun loadWelfareInfo(): WelfareInfo {
        // If the response is null, data, user and taskInfos all fall back to null or empty, so the
        // result has no user, zero sign days and an empty sign reward list, with the red packet
        // counted as completed.
        val response = ApiClient.request {
            ApiClient.service().getWelfareInfo(
                Qz2WelfareInfoParam(listOf(
                    11, 1701
                ))
            )
        }
        val data = response?.data
        val user = data?.userInfo
        val taskInfos = data?.taskInfos ?: emptyList()
        // 同步账户信息
        if (user != null) {
            UserRepository.saveFullUser(user)
        }

        // intOrZero turns a missing totalSign into 0.
        val totalSignDays = intOrZero(user?.totalSign)
        val onlyCheckIn = taskInfos.firstOrNull { it.taskType == 11 }
            ?.ispireTasks?.map(::TaskItem) ?: emptyList()
        val fullRedPacketTask = taskInfos.firstOrNull { it.taskType == 1701 }
            ?.ispireTasks?.firstOrNull()
        // 未找到任务时视为已完成
        val fullRedPacketCompleted = fullRedPacketTask == null || fullRedPacketTask.doneFlag == 1

        return WelfareInfo(
            user = user,
            fullRedPacketCompleted = fullRedPacketCompleted,
            totalSignDays = totalSignDays,
            signReward = onlyCheckIn
        )
    }


    /** 领取任务奖励，未找到任务时返回 null */
    suspend fun claimSpecialTask(
        adResult: AdLoader.Result2
    ): Pair<Double, Double>? {
        val taskType = 1701
        val tasksResponse = ApiClient.request {
            ApiClient.service().getWelfareInfo(
                Qz2WelfareInfoParam(
                    listOf(taskType)
                )
            )
        }
        val fullRedPacketTask = (tasksResponse?.data?.taskInfos ?: emptyList())
            .firstOrNull { it.taskType == taskType }
            ?.ispireTasks
            ?.firstOrNull()

        // The method returns null if the response, the type-1701 entry or its first task is
        // missing, so receiveGifts is never called without a task id.
        val taskId = fullRedPacketTask?.id ?: return null
        val action = 0
        return RewardRepository.receiveGifts(
            result = adResult,
            taskType = taskType,
            action = action,
            taskId = taskId
        )
    }
}
