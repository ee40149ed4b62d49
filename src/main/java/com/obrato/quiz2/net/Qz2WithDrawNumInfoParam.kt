/*
 * Holds a non-null order number and payment method, unlike the nullable beans.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep
import app.crypto.StringCodec

@Keep
data class Qz2WithDrawNumInfoParam(
    val orderNum: String,
    val paymentMethod: Int
) {
    /**
     * Builds the text with string templates rather than +, giving the same joined shape.
     */
    override fun toString(): String = "${StringCodec.decode(byteArrayOf(), byteArrayOf())}$orderNum${StringCodec.decode(byteArrayOf(), byteArrayOf())}$paymentMethod)"
}
