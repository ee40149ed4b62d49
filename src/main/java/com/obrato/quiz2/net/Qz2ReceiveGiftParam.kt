/*
 * Builds the request parameters for receiving a gift from an optional AdLoader.Result2. Its value,
 * title, description, count and score are copied into ecpm, bizId, encEcpmInfo, secretId and
 * usdChangeToRmbRate. With a null bean, those five fields are null, while the task fields still
 * come from the arguments.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep
import app.config.AdLoader

@Keep
data class Qz2ReceiveGiftParam(
    val ecpm: Double?,
    val bizId: String?,
    val taskType: Int,
    val taskId: Int?,
    val rewardSource: Int? = null,
    val encEcpmInfo: String?,
    val secretId: Int?,
    val usdChangeToRmbRate: Double?,
    val childType: Int? = null,
) {
    companion object {
        fun create(
            bean: AdLoader.Result2?,
            taskType: Int,
            taskId: Int?,
            rewardSource: Int?
        ): Qz2ReceiveGiftParam {
            return Qz2ReceiveGiftParam(
                ecpm = bean?.value,
                bizId = bean?.title,
                taskType = taskType,
                taskId = taskId,
                rewardSource = rewardSource,
                encEcpmInfo = bean?.description,
                secretId = bean?.count,
                usdChangeToRmbRate = bean?.score,
            )
        }

        /**
         * Uses the same mapping as create, plus childType. create always leaves childType null
         * through its default.
         */
        fun createWithQuizInfo(
            bean: AdLoader.Result2?,
            taskType: Int,
            childType: Int?,
            taskId: Int?,
            rewardSource: Int?
        ): Qz2ReceiveGiftParam {
            return Qz2ReceiveGiftParam(
                ecpm = bean?.value,
                bizId = bean?.title,
                taskType = taskType,
                taskId = taskId,
                rewardSource = rewardSource,
                encEcpmInfo = bean?.description,
                secretId = bean?.count,
                usdChangeToRmbRate = bean?.score,
                childType = childType
            )
        }
    }
}
