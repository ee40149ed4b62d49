package com.obrato.quiz2.net

import androidx.annotation.Keep
import androidx.core.graphics.iu4e28LLi1iu4e281_2
import app.crypto.StringCodec

@Keep
data class Qz2WithDrawParam(
    val configId: Int,
    val paymentMethod: Int = 1
) {
    override fun toString(): String = iu4e28LLi1iu4e281_2.l丨(
        StringBuilder()
            .append(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            .append(configId)
            .append(StringCodec.decode(byteArrayOf(), byteArrayOf())),
        paymentMethod,
        ')'
    )
}
