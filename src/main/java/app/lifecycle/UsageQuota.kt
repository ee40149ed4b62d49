/*
 * Derives quota state from its fields: remaining, exhaustion at zero or below, and whether used
 * has reached limit.
 */
package app.lifecycle

import java.math.BigDecimal

class UsageQuota(
    val total: Int,
    val label: String,
    val limit: Int,
    val used: Int,
    val padding: Int,
    val enabled: Boolean
) {
    fun getRemaining(): BigDecimal {
        // label must parse as a decimal, or toBigDecimal throws NumberFormatException; e.g. total
        // 10 and label "2.5" give 7.5.
        return total.toBigDecimal() - label.toBigDecimal()
    }

    fun isExhausted(): Boolean {
        return getRemaining().toDouble() <= 0
    }

    fun isLimitReached(): Boolean {
        return used >= limit
    }
}
