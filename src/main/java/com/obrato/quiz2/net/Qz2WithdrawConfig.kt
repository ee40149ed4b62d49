/*
 * Holds one withdrawal option as a data class of seventeen properties, all nullable except
 * position, so readers must handle any of them being absent. Only successNum and position are var
 * and can change after construction. The generated equals and hashCode include both, so changing
 * one while the instance sits in a hash set or map key changes its hash.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep
import app.util3.StringTail
import app.crypto.StringCodec

@Keep
data class Qz2WithdrawConfig(
    val configId: Int?,
    val amount: Double?,
    val label: String?,
    var successNum: Int?,
    val enable: Int?,
    val msg: String?,
    val completionValue: Int?,
    val limitValue: Int?,
    val unlock: Int?,
    val redRatio: Double?,
    val redLevelMin: Int?,
    val redLevelMax: Int?,
    val errorCode: Int?,
    val currentDescription: String?,
    val withdrawalTitle: String?,
    val achievementDescription: String?,
    var position: Int,
) {
    /**
     * A StringCodec.decode result goes before each of the first sixteen properties, in declaration
     * order, plus one after achievementDescription. The builder, position and ')' are then given
     * to StringTail.finish, and its result is returned. A null property is appended by
     * StringBuilder as the text null.
     */
    override fun toString(): String = StringTail.finish(
        StringBuilder()
            .append(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            .append(configId)
            .append(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            .append(amount)
            .append(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            .append(label)
            .append(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            .append(successNum)
            .append(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            .append(enable)
            .append(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            .append(msg)
            .append(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            .append(completionValue)
            .append(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            .append(limitValue)
            .append(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            .append(unlock)
            .append(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            .append(redRatio)
            .append(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            .append(redLevelMin)
            .append(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            .append(redLevelMax)
            .append(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            .append(errorCode)
            .append(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            .append(currentDescription)
            .append(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            .append(withdrawalTitle)
            .append(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            .append(achievementDescription)
            .append(StringCodec.decode(byteArrayOf(), byteArrayOf())),
        position,
        ')'
    )
}
