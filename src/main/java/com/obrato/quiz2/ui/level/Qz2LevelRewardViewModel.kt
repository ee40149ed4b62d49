/*
 * Builds the level-reward card. One welfare request fetches task types 12 and 13, and any returned
 * user info is cached in UserRepository. The two task lists are merged into one ordered list. The
 * type-12 task's done flag sets both its place in that list and the card's enabled value.
 */
package com.obrato.quiz2.ui.level

import app.account.UserRepository
import api.ApiClient
import app.quiz.card.QuizCard
import app.quiz.card.TaskItemDisplay
import com.obrato.quiz2.net.Qz2WelfareInfoParam
import com.solroto.base.stateful.StatefulViewModel
import app.ads.model.AdModel
import app.quiz.reward.RewardRepository

/**
 * 关卡奖励页 ViewModel。
 *
 * 一次请求拉取 taskType=12 与 taskType=13 的任务，组装成 QuizCard 供页面渲染。
 */
class Qz2LevelRewardViewModel : StatefulViewModel<QuizCard>() {

    override suspend fun loadData(model: AdModel): QuizCard {
        // 一次同时拉取两类任务
        val res = ApiClient.request {
            ApiClient.service.fetchWelfareInfo(
                Qz2WelfareInfoParam(
                    taskTypes = listOf(
                        12,
                        13
                    )
                )
            )
        }
        val userInfo = res?.data?.userInfo
        // A null response or a missing list gives an empty list, so both finds below return null
        // and the card gets no tasks.
        val taskInfos = res?.data?.taskInfos ?: emptyList()
        if (userInfo != null) {
            UserRepository.saveFullUser(userInfo)
        }

        val gddjTask = taskInfos.find { it.taskType == 12 }
        val gddjTasks = gddjTask?.ispireTasks ?: emptyList()
        // 只取 taskType=12 的第一个任务
        val topTask = if (gddjTasks.isNotEmpty()) TaskItemDisplay(gddjTasks.first(), true) else null

        // taskType=12 首个任务的状态是否为 1
        val topTaskDone = topTask?.doneFlagValue == 1

        val bxrwTask = taskInfos.find { it.taskType == 13 }
        val bxrwTasks = bxrwTask?.ispireTasks ?: emptyList()
        // Type-13 tasks keep their order. With tasks A and B and an unfinished top task T, the
        // list is T, A, B; with T done, it is A, B, T.
        val adsModels = ArrayList<TaskItemDisplay>().apply {
            addAll(bxrwTasks.map { TaskItemDisplay(it, false) })
            if (topTask != null) {
                if (topTaskDone) {
                    // 已完成：放到末尾
                    add(topTask)
                } else {
                    // 未完成：放到最前
                    add(0, topTask)
                }
            }
        }
        // getRewardText is read twice. Text such as "1.5" gives a ratio of 1.5, while non-numeric
        // text gives 0.
        return QuizCard(
            score = UserRepository.level, // 当前关卡
            enabled = topTaskDone, // 上层任务是否已完成
            ratio = RewardRepository.getRewardText().toFloatOrNull() ?: 0f, // 金额，无法解析时为 0
            title = RewardRepository.getRewardText(), // 原始文本
            answers = adsModels
        )
    }
}
