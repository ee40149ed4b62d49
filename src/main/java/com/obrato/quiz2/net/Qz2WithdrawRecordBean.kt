package com.obrato.quiz2.net

import androidx.annotation.Keep

@Keep
data class Qz2WithdrawRecordBean(
    val id: Int?,
    val userId: String?,//用户Id
    val nickName: String?,//提现人昵称
    val orderNum: String?,//提现订单号
    val amount: Double?,//金额
    val createdAt: String?,
    val status: Int?,//订单支付状态
    val statusDesc: String?,//订单状态描述
    val currencyType: Int?,//提现货币类型(4:红包)
    val failReason: String?,//失败原因
    val paymentMethod: Int?,//提现支付方式(1:微信,2:支付宝)

)
