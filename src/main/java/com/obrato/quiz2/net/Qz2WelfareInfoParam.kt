/*
 * Carries a non-null list of Int task types and groups five Int constants in its companion.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep
import app.crypto.StringCodec

@Keep
data class Qz2WelfareInfoParam(
    val taskTypes: List<Int>
) {
    override fun toString(): String = StringCodec.decode(byteArrayOf(), byteArrayOf())+ taskTypes + ")"

    /**
     * These are compile-time Ints. Nothing here ties taskTypes values to them, so any Int may be
     * passed.
     */
    companion object {
        const val typeSignTaskList = 11
        const val typeLevelNewer = 12
        const val typeLevelTaskList = 13
        const val typeAnimal = 1700
        const val typeTodaySign = 1701
    }
}
