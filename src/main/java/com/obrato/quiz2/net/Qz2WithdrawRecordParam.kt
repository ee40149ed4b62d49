/*
 * Describes which withdrawal records to request, by currency type and payment method; the
 * companion object holds four ready-made filters that pair the type codes with the payment codes
 * below.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep

// 提现记录参数
@Keep
data class Qz2WithdrawRecordParam(
    val currencyType: Int?,
    val paymentMethod: Int?
) {
    companion object {
        /**
         * Null leaves the currency type unset, so weChat and alipay filter by payment method only.
         */
        private val typeAll = null

        @JvmField
        val typeHB = 4

        @JvmField
        val typeCoin = 1

        // 获取红包提现
        val hb = Qz2WithdrawRecordParam(
            typeHB, Qz2PAY_WEIXIN
        )

        // 获取金币提现
        val coin = Qz2WithdrawRecordParam(
            typeCoin, Qz2PAY_ALIPAY
        )

        // 微信提现记录
        @JvmField
        val weChat = Qz2WithdrawRecordParam(
            typeAll, Qz2PAY_WEIXIN
        )

        // 支付宝提现记录
        val alipay = Qz2WithdrawRecordParam(
            typeAll, Qz2PAY_ALIPAY
        )
    }

}

const val Qz2PAY_WEIXIN = 1
const val Qz2PAY_ALIPAY = 2
