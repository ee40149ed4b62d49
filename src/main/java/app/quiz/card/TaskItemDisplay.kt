/*
 * Turns one quiz task bean into the values a task card shows, reading the bean afresh on every
 * property access and caching nothing. Missing counts, gift values and the done flag read as 0 in
 * most places, so the text and the arithmetic never see null. The done flag chooses the icon, the
 * zero-limit progress case and the status text. The withdrawable switch decides whether the
 * withdraw id is visible at all. statusText combines these in order: withdraw id first, then cash
 * gift type, then the done flag.
 */
package app.quiz.card

import app.base.DecimalFormatter as NumberFormatter
import app.crypto.StringCodec
import app.text.intOrZero
import com.obrato.quiz2.R
import com.obrato.quiz2.net.Qz2TaskItemBean

class TaskItemDisplay(
    val taskItem: Qz2TaskItemBean,
    val withdrawable: Boolean,
) {
    /**
     * Flags 1 and 2 each get their own drawable; any other value, including a missing flag, gets
     * the third.
     */
    val iconResId: Int
        get() = when (doneFlagValue) {
            1 -> R.drawable.L丨i丨丨1iIL
            2 -> R.drawable.Ll1丨
            else -> R.drawable.ilII1I
        }

    val labelOrEmpty: String
        get() = taskItem.label.orEmpty()

    val taskNameOrEmpty: String
        get() = taskItem.taskName.orEmpty()

    val giftAmountText: String
        get() = buildString {
            append('+')
            append(NumberFormatter.instance.formatAmount(taskItem.giftValue ?: 0))
            append('元')
        }

    val progressText: String
        get() = buildString {
            append(taskItem.completionValue ?: 0)
            append('/')
            append(taskItem.limitValue ?: 0)
        }

    val progressPercent: Int
        get() {
            val progress = taskItem.completionValue ?: 0
            val limit = taskItem.limitValue ?: 0
            // Without a limit, done flag 3 shows no progress and anything else shows full.
            return when {
                // Integer division truncates, e.g. 2 of 3 gives 66, and completion above the limit
                // gives more than 100.
                limit > 0 -> progress * 100 / limit
                doneFlagValue == 3 -> 0
                else -> 100
            }
        }

    val remainingText: String
        get() = buildString {
            append(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            append((taskItem.limitValue ?: 0) - (taskItem.completionValue ?: 0))
            append(StringCodec.decode(byteArrayOf(), byteArrayOf()))
        }

    /**
     * Goes negative when completion exceeds the limit, e.g. limit 5 and completion 7 give -2.
     */
    val remainingCount: Int
        get() = (taskItem.limitValue ?: 0) - (taskItem.completionValue ?: 0)

    val statusText: String
        get() {
            // A withdraw id takes priority over the cash gift branch, even when the gift type is
            // 5.
            val withdrawId = withdrawIdOrNull
            return if (withdrawId != null) {
                when (doneFlagValue) {
                    1 -> StringCodec.decode(byteArrayOf(), byteArrayOf())
                    2 -> StringCodec.decode(byteArrayOf(), byteArrayOf())
                    else -> StringCodec.decode(byteArrayOf(), byteArrayOf())
                }
            } else if (isCashGift) {
                when (doneFlagValue) {
                    1 -> StringCodec.decode(byteArrayOf(), byteArrayOf())
                    else -> buildString {
                        append(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                        // Here a missing gift value shows as 1, not the 0 used by giftAmountText.
                        append(taskItem.giftValue ?: 1)
                    }
                }
            } else {
                when (doneFlagValue) {
                    1 -> StringCodec.decode(byteArrayOf(), byteArrayOf())
                    2 -> StringCodec.decode(byteArrayOf(), byteArrayOf())
                    else -> StringCodec.decode(byteArrayOf(), byteArrayOf())
                }
            }
        }

    val doneFlagValue: Int
        get() = taskItem.doneFlag ?: 0

    val isCashGift: Boolean
        get() = taskItem.giftType == 5

    val withdrawIdOrNull: Int?
        get() = if (withdrawable) taskItem.withdrawId else null

    val taskIdKey: Int
        get() = taskItem.id.intOrZero

}
