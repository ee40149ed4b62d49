/*
 * Gift reward data whose value converts to yuan.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep

@Keep
data class Qz2ReceiveGiftBean(
    val giftValue: Double?,
    val giftType: Int?
) {

    /**
     * A null giftValue counts as 0.0, and the value is divided by 1000, so 2500.0 gives 2.5.
     */
    fun toYuan() = ((giftValue ?: 0.0) / 1000f).toFloat()
}
