/*
 * Wraps an integer task type and offers a shared preset.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep

@Keep
data class Qz2GetInspireTaskParam(
    val taskType: Int
) {
    companion object {
        /**
         * Reused preset whose taskType is 1.
         */
        val typeNewerReward = Qz2GetInspireTaskParam(1)
    }
}
