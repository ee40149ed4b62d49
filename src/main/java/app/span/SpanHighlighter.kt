/*
 * Puts a rounded-background highlight on the first occurrence of a string in a Spannable, as an
 * extension or through an object.
 */
package app.span

import android.text.Spannable
import android.text.Spanned

fun Spannable.highlightFirst(
    target: String,
    color: Int,
    radius: Int,
): Spannable {
    // target must occur in the text: indexOf yields -1 when it is absent, giving a negative range;
    // e.g. "ab" found at 3 spans 3 to 5.
    val startIndex = indexOf(target)
    val end = startIndex + target.length
    setSpan(HighlightSpan(startIndex, end, color, radius), startIndex, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}

/** 以区间构造的圆角背景高亮 */
class HighlightSpan(start: Int, end: Int, color: Int, radius: Int) : RoundedBackgroundSpan(color, radius)

/** highlightFirst 的对象写法 */
object SpanHighlighter {
    fun highlightFirst(spannable: Spannable, target: String, color: Int, radius: Int): Spannable =
        spannable.highlightFirst(target, color, radius)
}
