/*
 * Concatenates with no length check, so any prefix goes before any value; the caller decides when
 * to pass "0".
 */
package app.text

/** 个位数补前缀（如 "0" + 5 → "05"） */
object PadHelper {
    fun pad(prefix: String, value: Long): String = prefix + value
}
