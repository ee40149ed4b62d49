/*
 * Pairs a nullable id with a nullable msg, so either may be absent.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep
import app.util3.StringTail
import app.crypto.StringCodec

@Keep
data class Qz2WithdrawMsgBean(
    val id: Int?,
    val msg: String?,
) {
    /**
     * id is appended between two decoded pieces, then the builder, msg and ')' go to
     * StringTail.finish.
     */
    override fun toString(): String = StringTail.finish(
        StringBuilder()
            .append(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            .append(id)
            .append(StringCodec.decode(byteArrayOf(), byteArrayOf())),
        msg,
        ')'
    )
}
