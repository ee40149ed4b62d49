/*
 * Turns numbers and numeric strings into display text with java.text.DecimalFormat, and every
 * formatter it builds truncates toward zero with RoundingMode.DOWN. Each typed method converts its
 * input to BigDecimal through toString, which keeps the short decimal text of a Double or Float
 * rather than its exact binary value. It then builds a fresh formatter from a pattern produced by
 * ByteStrings.decode. The format, formatAmount, formatBalance and calculatePayout entries only
 * forward to those methods.
 */
package app.base

import app.crypto.StringCodec as ByteStrings
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

object DecimalFormatter {
    val instance: DecimalFormatter get() = this

    fun formatDouble(d: Double): String {
        // The quotient keeps 10 fractional digits, cut off rather than rounded, before
        // formatDecimalRounded applies its own pattern.
        val bd = BigDecimal(d.toString())
            .divide(BigDecimal(ByteStrings.decode(byteArrayOf(), byteArrayOf())), 10, RoundingMode.DOWN)
        return formatDecimalRounded(bd)
    }

    fun formatDecimal(decimal: BigDecimal): String {
        val df = DecimalFormat(ByteStrings.decode(byteArrayOf(), byteArrayOf())).apply { roundingMode = RoundingMode.DOWN }
        return df.format(decimal)
    }

    fun formatDecimalRounded(decimal: BigDecimal): String {
        val df = DecimalFormat(ByteStrings.decode(byteArrayOf(), byteArrayOf())).apply { roundingMode = RoundingMode.DOWN }
        return df.format(decimal)
    }

    fun formatDecimalTruncated(decimal: BigDecimal): String {
        val df = DecimalFormat(ByteStrings.decode(byteArrayOf(), byteArrayOf())).apply { roundingMode = RoundingMode.DOWN }
        return df.format(decimal)
    }

    fun formatFloat(f: Float): String {
        if (f == 0f) return ByteStrings.decode(byteArrayOf(), byteArrayOf())
        val df = DecimalFormat(ByteStrings.decode(byteArrayOf(), byteArrayOf())).apply { roundingMode = RoundingMode.DOWN }
        return df.format(BigDecimal(f.toString()))
    }

    fun formatFloatPlain(f: Float): String {
        if (f == 0f) return ByteStrings.decode(byteArrayOf(), byteArrayOf())
        val df = DecimalFormat(ByteStrings.decode(byteArrayOf(), byteArrayOf())).apply { roundingMode = RoundingMode.DOWN }
        return df.format(BigDecimal(f.toString()))
    }

    fun formatClampedUnit(d: Double): String {
        // Values outside 0..1 are clamped first, so 1.7 is formatted as 1.0 and -0.2 as 0.0.
        val clamped = d.coerceIn(0.0, 1.0)
        val df = DecimalFormat(ByteStrings.decode(byteArrayOf(), byteArrayOf())).apply { roundingMode = RoundingMode.DOWN }
        return df.format(BigDecimal(clamped.toString()))
    }

    fun formatString(s: String): String {
        // Blank text returns early because BigDecimal(s) throws NumberFormatException on it, and
        // other non-numeric text still throws here.
        if (s.isBlank()) return ByteStrings.decode(byteArrayOf(), byteArrayOf())
        val df = DecimalFormat(ByteStrings.decode(byteArrayOf(), byteArrayOf())).apply { roundingMode = RoundingMode.DOWN }
        return df.format(BigDecimal(s))
    }

    // 调用方使用的其他写法

    fun format(decimal: BigDecimal): String = formatDecimal(decimal)

    fun format(value: Int): String = formatDecimal(BigDecimal(value))

    /** 金币数换算成元后显示 */
    fun formatAmount(value: Number): String = formatDouble(value.toDouble())

    fun formatBalance(s: String): String = formatString(s)

    fun calculatePayout(f: Float): String = formatFloat(f)
}
