package app.withdraw

import app.base.DecimalFormatter as NumberFormatter
import app.text.doubleOrZero
import app.text.intOrZero
import com.obrato.quiz2.net.Qz2WithdrawConfig

class WithdrawConfigWrapper(@JvmField val config: Qz2WithdrawConfig) {

    @JvmField
    val selectedConfig: Qz2WithdrawConfig = config

    fun getCurrentConfig(): Qz2WithdrawConfig = selectedConfig

    fun getAmountText(): String = NumberFormatter.formatFloatPlain(config.amount.doubleOrZero().toFloat()) + ""

    fun getAmountDisplay(): String = NumberFormatter.formatFloatPlain(config.amount.doubleOrZero().toFloat())

    fun getZeroValue(): Int = 0

    fun getConfigLevel(): Int = config.configId.intOrZero()
}
