/*
 * Pairs two integer limits, either of which may be null.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep

@Keep
data class Qz2Config(
    val answerLimit: Int?,
    val rewardLimit: Int?
)
