/*
 * Holds a configId and a paymentMethod, which is 1 whenever the caller passes only configId.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep
import app.util3.StringTail
import app.crypto.StringCodec

@Keep
data class Qz2WithDrawParam(
    val configId: Int,
    val paymentMethod: Int = 1
) {
    /**
     * configId is appended between two StringCodec.decode results; the builder, paymentMethod and
     * ')' are then given to StringTail.finish.
     */
    override fun toString(): String = StringTail.finish(
        StringBuilder()
            .append(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            .append(configId)
            .append(StringCodec.decode(byteArrayOf(), byteArrayOf())),
        paymentMethod,
        ')'
    )
}
