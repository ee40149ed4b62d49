/*
 * Holds one user's profile, balances, quiz progress, withdrawal figures and attributes in one data
 * class where every property is nullable, so any of them can be absent when an instance is built.
 * Only levelCorrect is a var and can change after construction. The toString override replaces the
 * generated one: it joins a runtime-decoded label before each property's value, in declaration
 * order, and ends with a closing parenthesis.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep
import app.crypto.StringCodec

/**
 * Keep tells code shrinkers not to remove or rename this class or its members, so property names
 * stay as declared at runtime.
 */
@Keep
data class Qz2FullUserBean(
    val nickName: String?,
    val headImg: String?,
    val openId: String?,
    val mobile: String?,
    val userId: String?,
    val availableGold: Int?,
    val availableAmount: Double?,
    val loginType: Int?,
    val expireDate: String?,
    val memberFlag: Int?,
    val level: Int?,
    val totalAttempts: Int?,
    val totalCorrect: Int?,
    val aliOpenId: String?,
    val availableRed: String?,
    val nextLevel: Int?,
    var levelCorrect: Int?,
    val nextCorrect: Int?,
    val totalSign: Int?,
    val aliIdentity: String?,
    val aliName: String?,
    val levelAmount: String?,
    val bonus100YuanAccoun: String?,
    val bonus100: Boolean?,
    val raffleSurplus: Int?,
    val withdrawAmountGold: Double?,
    val withdrawAmount: Double?,
    val attributes: UserAttributes?,
    val riskLevel: Int?,
) {
    // Field labels are kept encoded and decoded at runtime.
    override fun toString(): String {
        // Each decoded label is tied to the value that follows it only by position. Adding,
        // removing or reordering a property therefore needs its label pair moved here too, or the
        // labels will sit beside the wrong values. A property left out of this chain never appears
        // in the output. Null values still appear, because string concatenation prints them as the
        // text null.
        return StringCodec.decode(byteArrayOf(), byteArrayOf()) + nickName +
        StringCodec.decode(byteArrayOf(), byteArrayOf()) + headImg +
        StringCodec.decode(byteArrayOf(), byteArrayOf()) + openId +
        StringCodec.decode(byteArrayOf(), byteArrayOf()) + mobile +
        StringCodec.decode(byteArrayOf(), byteArrayOf()) + userId +
        StringCodec.decode(byteArrayOf(), byteArrayOf()) + availableGold +
        StringCodec.decode(byteArrayOf(), byteArrayOf()) + availableAmount +
        StringCodec.decode(byteArrayOf(), byteArrayOf()) + loginType +
        StringCodec.decode(byteArrayOf(), byteArrayOf()) + expireDate +
        StringCodec.decode(byteArrayOf(), byteArrayOf()) + memberFlag +
        StringCodec.decode(byteArrayOf(), byteArrayOf()) + level +
        StringCodec.decode(byteArrayOf(), byteArrayOf()) + totalAttempts +
        StringCodec.decode(byteArrayOf(), byteArrayOf()) + totalCorrect +
        StringCodec.decode(byteArrayOf(), byteArrayOf()) + aliOpenId +
        StringCodec.decode(byteArrayOf(), byteArrayOf()) + availableRed +
        StringCodec.decode(byteArrayOf(), byteArrayOf()) + nextLevel +
        StringCodec.decode(byteArrayOf(), byteArrayOf()) + levelCorrect +
        StringCodec.decode(byteArrayOf(), byteArrayOf()) + nextCorrect +
        StringCodec.decode(byteArrayOf(), byteArrayOf()) + totalSign +
        StringCodec.decode(byteArrayOf(), byteArrayOf()) + aliIdentity +
        StringCodec.decode(byteArrayOf(), byteArrayOf()) + aliName +
        StringCodec.decode(byteArrayOf(), byteArrayOf()) + levelAmount +
        StringCodec.decode(byteArrayOf(), byteArrayOf()) + bonus100YuanAccoun +
        StringCodec.decode(byteArrayOf(), byteArrayOf()) + bonus100 +
        StringCodec.decode(byteArrayOf(), byteArrayOf()) + raffleSurplus +
        StringCodec.decode(byteArrayOf(), byteArrayOf()) + withdrawAmountGold +
        StringCodec.decode(byteArrayOf(), byteArrayOf()) + withdrawAmount +
        StringCodec.decode(byteArrayOf(), byteArrayOf()) + attributes +
        StringCodec.decode(byteArrayOf(), byteArrayOf()) + riskLevel + ")"
    }
}
