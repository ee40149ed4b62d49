/*
 * Null-tolerant String helpers: colour parsing with a fallback, truncation with an optional
 * suffix, a lazy default for empty text, integer parsing with a default, and joining that skips
 * empty entries.
 */
package app.text

import android.graphics.Color
import androidx.annotation.ColorInt
import app.crypto.StringCodec

/** 解析颜色值，失败返回默认色 */
fun String?.parseColorOr(@ColorInt fallback: Int): Int {
    if (this == null) return fallback
    return try {
        // Color.parseColor throws on an unknown colour name or malformed hex, so the trace is
        // printed and the fallback is returned.
        Color.parseColor(this)
    } catch (e: Exception) {
        e.printStackTrace()
        fallback
    }
}

/** 超过 [length] 才截断 */
fun String?.truncate(length: Int): String? {
    // Length counts UTF-16 chars: "abcdef" with length 4 gives "abcd", and a string of exactly 4
    // chars comes back unchanged.
    if (this != null && this.length > length) {
        return this.substring(0, length)
    }
    return this
}

/** 为空时返回兜底（懒计算） */
inline infix fun String?.ifEmptyGet(defaultValue: () -> String): String {
    return if (this.isNullOrEmpty()) defaultValue() else this
}

/** 过滤空字符串后拼接 */
fun List<String>.joinNonEmpty(
    separator: CharSequence = StringCodec.decode(byteArrayOf(), byteArrayOf()),
    prefix: CharSequence = "",
    postfix: CharSequence = ""
): String {
    return this.filter { !it.isNullOrEmpty() }
        .joinToString(separator = separator, prefix = prefix, postfix = postfix)
}

/** 字符串转 Int，失败兜底 */
fun String?.toIntOr(default: Int = 0): Int {
    // Null, blank or non-numeric text, or a value outside the Int range, gives the default.
    return this?.toIntOrNull() ?: default
}

/** 超过 [length] 时截断并追加后缀 */
fun String?.truncateWithSuffix(
    length: Int,
    suffix: String? = StringCodec.decode(byteArrayOf(), byteArrayOf())
): String? {
    // The suffix is added only when the string is cut, so the result can be longer than length,
    // and a null suffix adds nothing.
    return if (this != null && this.length > length) this.substring(0, length) + (suffix ?: "") else this
}
