/*
 * Carries one task group from the network: a type code, its description and a nullable list of
 * task items.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep
import app.crypto.StringCodec

@Keep
data class Qz2TaskInfo(
    val taskType: Int?,
    val taskTypeDesc: String?,
    val ispireTasks: List<Qz2TaskItemBean>?
) {
    /**
     * Joins each field to a decoded label; a null field prints as "null".
     */
    override fun toString(): String =
        StringCodec.decode(byteArrayOf(), byteArrayOf()) + taskType + StringCodec.decode(byteArrayOf(),
            byteArrayOf()) + taskTypeDesc + StringCodec.decode(byteArrayOf(),
            byteArrayOf()) + ispireTasks + ")"
}
