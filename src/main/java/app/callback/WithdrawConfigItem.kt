/*
 * Derives display values for one withdrawal config from its nullable fields, defaulting each
 * number to 0. The enable code sets the state: 1 is available, 2 in progress and 3 finished. That
 * state sets totalAmount, blanks the progress label when finished and chooses between a fixed text
 * and the server message for statusText.
 */
package app.callback

import android.text.SpannableString
import app.crypto.StringCodec as ByteStrings
import app.text.colorFirstMatch as highlightSpan
import app.text.intOrZero
import com.obrato.quiz2.net.Qz2WithdrawConfig

/** 提现配置项 */
class WithdrawConfigItem(val config: Qz2WithdrawConfig) {
    private val amountValue: Double   get() = config.amount ?: 0.0
    private val completionValue: Int  get() = config.completionValue ?: 0
    private val limitValue: Int       get() = config.limitValue ?: 0
    private val enable: Int           get() = config.enable ?: 0

    // 进行中（enable == 2） / 可领相关字段
    val isInProgress: Boolean get() = enable == 2
    val isAvailable: Boolean get() = enable == 1

    val titleText: String
        get() = ByteStrings.decode(byteArrayOf(), byteArrayOf())

    /** enable == 1 时为 0，否则为 amount 加上 100（enable == 2）或 200（其它） */
    val totalAmount: Double
        get() = if (isAvailable) 0.0 else (if (isInProgress) 100.0 else 200.0) + amountValue

    /**
     * Checks the raw fields, so a missing completion or limit gives an empty label rather than a
     * 0.
     */
    val progressLabel: String
        get() = if (isFinished || config.completionValue == null || config.limitValue == null) ""
        else "${config.completionValue}/${config.limitValue}"

    /**
     * A limit of 0 or below reports 100 and avoids dividing by zero; otherwise integer division
     * applies, so 3 of 4 gives 75.
     */
    val progressPercent: Int
        get() {
            if (limitValue <= 0) return 100
            return completionValue * 100 / limitValue
        }

    val isFinished: Boolean get() = enable == 3

    val statusText: CharSequence
        get() {
            val full: CharSequence = if (isFinished) ByteStrings.decode(byteArrayOf(), byteArrayOf())
            else SpannableString.valueOf(config.msg ?: "")
            // 把能看到的剩余数字（limitValue - completionValue）标红；
            // full 本身是 SpannableString 时 valueOf 返回同一对象，标记直接作用在返回的文本上
            val remaining = (config.limitValue.intOrZero() - config.completionValue.intOrZero()).toString()
            // Only highlights when the remaining count appears in the text; e.g. limit 10 and
            // completion 4 look for "6".
            if (full.contains(remaining)) {
                SpannableString.valueOf(full).highlightSpan(remaining, 0xFFFF4F4C.toInt())
            }
            return full
        }

    val hintText: String
        get() = ByteStrings.decode(byteArrayOf(), byteArrayOf())

    val configId: Int get() = config.configId ?: 0
}
