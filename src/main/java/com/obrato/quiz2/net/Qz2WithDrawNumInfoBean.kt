/*
 * Adds a withdrawal count and a Boolean status to the withdrawal fields, all of them nullable.
 * @Keep keeps the class through code shrinking.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep
import app.crypto.StringCodec

@Keep
data class Qz2WithDrawNumInfoBean(
    val amount: Double?,
    val orderNum: String?,
    val withdrawNum: Int?,
    val withdrawStatus: Boolean?,
    val paymentMethod: Int?
) {
    /**
     * The expression spans three lines. Each + must stay at a line end, because a leading + would
     * end the expression early and drop the rest.
     */
    override fun toString(): String =   StringCodec.decode(byteArrayOf(), byteArrayOf())+
                                        amount +StringCodec.decode(byteArrayOf(), byteArrayOf())+ orderNum +StringCodec.decode(byteArrayOf(), byteArrayOf())+ withdrawNum +StringCodec.decode(byteArrayOf(), byteArrayOf())+
                                        withdrawStatus +StringCodec.decode(byteArrayOf(), byteArrayOf())+ paymentMethod + ")"
}
