/*
 * Holds a user record whose fields are all nullable, so any of them may be absent. toString joins
 * StringCodec.decode pieces with each field in declared order.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep
import app.crypto.StringCodec

@Keep
data class Qz2UserBean(
    val userId: String?,
    val hashId: String?,
    val accessToken: String?,
    val isNew: Int?,
    val newUserPopUpBox: Qz2NewUserPopUpBox?,
) {
    /**
     * Null fields print as "null" through concatenation. newUserPopUpBox prints through its own
     * toString.
     */
    override fun toString(): String =
        StringCodec.decode(byteArrayOf(), byteArrayOf())+ userId +StringCodec.decode(byteArrayOf(), byteArrayOf())+ hashId +StringCodec.decode(byteArrayOf(), byteArrayOf())+ accessToken +StringCodec.decode(byteArrayOf(), byteArrayOf())+ isNew +StringCodec.decode(byteArrayOf(), byteArrayOf())+ newUserPopUpBox + ")"
}
