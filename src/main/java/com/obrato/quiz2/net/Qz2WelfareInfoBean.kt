/*
 * Pairs a user object with a nullable list of task entries, and either one may be null.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep
import app.crypto.StringCodec

@Keep
data class Qz2WelfareInfoBean(
    val userInfo: Qz2FullUserBean?,
    val taskInfos: List<Qz2TaskInfo>?
) {
    /**
     * taskInfos prints as Kotlin list text, such as [a, b], or as null.
     */
    override fun toString(): String = StringCodec.decode(byteArrayOf(), byteArrayOf())+ userInfo +StringCodec.decode(byteArrayOf(), byteArrayOf())+ taskInfos + ")"
}
