package app.span

import android.text.Spannable
import android.text.Spanned

fun Spannable.highlightFirst(
    target: String,
    color: Int,
    radius: Int,
): Spannable {
    val startIndex = indexOf(target)
    val end = startIndex + target.length
    setSpan(HighlightSpan(startIndex, end, color, radius), startIndex, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}
