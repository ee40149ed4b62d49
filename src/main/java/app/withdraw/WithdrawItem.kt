/*
 * Wraps one Qz2WithdrawConfig and derives the withdraw page's display text and flags from it.
 * Amount text multiplies the shared RewardRepository token by the config's redRatio, reading the
 * token on each call. The unlock checks test overlapping code sets, so one item can match several.
 */
package app.withdraw

import app.base.DecimalFormatter as AmountFormatter
import app.crypto.StringCodec as ByteStrings
import app.text.blankOrDefault
import app.text.doubleOrZero
import app.text.intOrZero
import app.quiz.reward.RewardRepository
import com.obrato.quiz2.net.Qz2WithdrawConfig
import java.math.BigDecimal

class WithdrawItem(val config: Qz2WithdrawConfig) {

    fun amountText(): String {

        // The token is used only when it differs from the decoded fallback and is non-empty;
        // otherwise that fallback is returned.
        if (RewardRepository.token != ByteStrings.decode(byteArrayOf(), byteArrayOf()) &&
            RewardRepository.token.isNotEmpty()
        ) {

            // Going through the string form of redRatio keeps a ratio such as 0.1 exact, which
            // BigDecimal(double) would not.
            val amount = BigDecimal(
                RewardRepository.token.blankOrDefault(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
            )
                .multiply(BigDecimal(config.redRatio.doubleOrZero().toString()))
            return AmountFormatter.formatDecimalTruncated(amount)
        }

        return ByteStrings.decode(byteArrayOf(), byteArrayOf())

    }

    fun isEnabled(): Boolean =
        config.enable == 1

    /**
     * Anything below one is raised to one, so a zero minimum reads as 1.
     */
    fun minLevel(): Int =
        config.redLevelMin.intOrZero().coerceAtLeast(1)

    fun maxLevel(): Int =
        config.redLevelMax.intOrZero()

    fun levelRange(): String =
        "${config.redLevelMin}${ByteStrings.decode(byteArrayOf(), byteArrayOf())}${config.redLevelMax}"

    fun isUnlockOne(): Boolean =
        config.unlock == 1

    fun isUnlockTwoOrThree(): Boolean =
        config.unlock == 2 || config.unlock == 3

    fun isUnlockThreeOrFour(): Boolean =
        config.unlock == 3 || config.unlock == 4

    fun isUnlockOneOrTwo(): Boolean =
        config.unlock == 1 || config.unlock == 2

    fun redRatioText(): String =
        AmountFormatter.formatClampedUnit(config.redRatio.doubleOrZero())

    fun amountDisplay(): String =
        "${amountText()}"


    fun configIdValue(): Int =
        config.configId.intOrZero()

    val msg: String
        get() = config.msg ?: ""

    val errorCode: Int?
        get() = config.errorCode

    // The forms the page, its items and the exit dialog read: the tier can be withdrawn now when enabled
    val minLevel: Int get() = minLevel()
    val redRatioText: String get() = redRatioText()
    val amountDisplay: String get() = amountDisplay()
    /**
     * Availability and receivability both follow isEnabled, so enable == 1 decides each.
     */
    fun isAvailable(): Boolean = isEnabled()
    fun isReceivable(): Boolean = isEnabled()
}
