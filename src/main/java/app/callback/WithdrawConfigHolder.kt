/*
 * Exposes a withdrawal config for display, treating a null amount or id as 0 and appending the
 * yuan sign to the formatted amount.
 */
package app.callback

import app.base.DecimalFormatter as AmountFormat
import com.obrato.quiz2.net.Qz2WithdrawConfig

class WithdrawConfigHolder(val config: Qz2WithdrawConfig) {
    val amountValue: Float get() = (config.amount ?: 0.0).toFloat()
    val configId: Int get() = config.configId ?: 0
    val formattedAmount: String get() = AmountFormat.formatFloatPlain((config.amount ?: 0.0).toFloat()) + '\u5143'
}
