package com.obrato.quiz2.net

import androidx.annotation.Keep
import androidx.constraintlayout.core.motion.u4e28i_2
import app.crypto.StringCodec

@Keep
data class Qz2WithdrawMsgBean(
    val id: Int?,
    val msg: String?,
) {
    override fun toString(): String = u4e28i_2.l丨(
        StringBuilder()
            .append(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            .append(id)
            .append(StringCodec.decode(byteArrayOf(), byteArrayOf())),
        msg,
        ')'
    )
}
