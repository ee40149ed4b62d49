/*
 * Wraps one withdrawal configuration and exposes it under several property names, along with its
 * amount formatted as plain text and its configId parsed as an integer.
 */
package app.withdraw

import app.base.DecimalFormatter as NumberFormatter
import app.text.doubleOrZero
import app.text.intOrZero
import com.obrato.quiz2.net.Qz2WithdrawConfig

class WithdrawConfigWrapper(@JvmField val config: Qz2WithdrawConfig) {

    /**
     * This holds the same object as config, so currentConfig and withdrawConfig both return the
     * constructor argument.
     */
    @JvmField
    val selectedConfig: Qz2WithdrawConfig = config

    val currentConfig: Qz2WithdrawConfig get() = selectedConfig

    /**
     * The amount string is read as a double and narrowed to Float before formatting.
     */
    val amountText: String get() = NumberFormatter.formatFloatPlain(config.amount.doubleOrZero().toFloat()) + ""

    val amountDisplay: String get() = NumberFormatter.formatFloatPlain(config.amount.doubleOrZero().toFloat())

    fun getZeroValue(): Int = 0

    val configLevel: Int get() = config.configId.intOrZero()

    // The configuration under the name the exit dialog reads
    val withdrawConfig: Qz2WithdrawConfig get() = config
}
