/*
 * Holds the withdrawal config response: an enable flag, user info and a list of withdrawal
 * configs.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep

@Keep
data class Qz2GetWithDrawConfigBean(
    /**
     * 是否启用提现
     */
    val enableWithDraw: Int?,
    val userInfo: Qz2FullUserBean?,
    val withDrawConfigs: List<Qz2WithdrawConfig>?
)
