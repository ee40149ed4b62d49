/*
 * Holds a gift value and type; toYuan returns giftValue / 1000, with null counted as 0 (2500 gives
 * 2.5).
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep

@Keep
data class Qz2ReportAnswerBean(
    val giftValue: Int?,
    val giftType: Int?,
) {
    fun toYuan(): Float {
        val cent = giftValue ?: 0
        return cent / 1_000f
    }
}
