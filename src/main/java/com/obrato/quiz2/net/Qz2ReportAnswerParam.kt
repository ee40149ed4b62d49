/*
 * Builds answer-report parameters from an optional AdLoader.Result2, copying value, title,
 * description, count and score the same way the gift parameters do.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep
import app.config.AdLoader

@Keep
data class Qz2ReportAnswerParam(
    val ecpm: Double?,
    val bizId: String?,
    val correc: Int,  // 答对(1) 答错（0）
    val gameMode: Int? = 0,
    val encEcpmInfo: String?,
    val secretId: Int?,
    val usdChangeToRmbRate: Double?
) {
    companion object {
        /**
         * The Boolean becomes correc 1 or 0. gameMode defaults to 0, but an explicit null is
         * passed through as null.
         */
        fun create(bean: AdLoader.Result2?, correc: Boolean, gameMode: Int? = 0) = Qz2ReportAnswerParam(
            ecpm = bean?.value, bizId = bean?.title,
            correc = if (correc) 1 else 0,
            gameMode = gameMode,
            encEcpmInfo = bean?.description,
            secretId = bean?.count,
            usdChangeToRmbRate = bean?.score,
        )
    }
}
