/*
 * Styles the first occurrence of a substring with a colour, a size, any span or a tap handler, and
 * shows clickable text in a TextView. The match helpers find the start with indexOf and use start
 * + text.length as the exclusive end. The click paths all end in setClickableSpan, and the
 * TextView helpers then call showLinkText, which installs LinkMovementMethod so that taps reach
 * the span.
 */
package app.text

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView

/** 为首次出现的文本染色 */
fun Spannable.colorFirstMatch(text: String, color: Int): Spannable {
    val start = indexOf(text)
    // Hidden strings stay undecoded here (README), so a hidden part may not stand in the text: nothing to colour.
    if (start < 0) return this
    // For "Read terms" and the text "terms", start is 5 and end is 10, which covers exactly the
    // five matched chars.
    val end = text.length + start
    setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}

/** 让首次出现的文本可点击 */
fun Spannable.clickFirstMatch(
    text: String,
    color: Int,
    underlined: Boolean = false,
    sizeScale: Float = 1f,
    listen: () -> Unit
) {
    val start = indexOf(text)
    // A missing match leaves the spannable untouched and registers no click handler.
    if (start < 0) return
    setClickableSpan(start, text.length + start, color, underlined, sizeScale, listen)
}

/** 在 [start, end) 区间加点击并显示到 TextView */
fun TextView.showClickableRange(
    text: String,
    start: Int,
    end: Int,
    color: Int,
    underlined: Boolean = false,
    sizeScale: Float = 1f,
    onTap: () -> Unit
) {
    val spannable = SpannableString.valueOf(text)
    spannable.setClickableSpan(start, end, color, underlined, sizeScale, onTap)
    showLinkText(spannable)
}

/** 为首次出现的文本设置任意 span */
fun Spannable.setSpanOnMatch(text: String, span: Any): Spannable {
    val range = findRange(text)
    // range.last is start + text.length, so it acts as the exclusive end: start 2 with length 3
    // gives 2..5, which spans chars 2 to 4.
    setSpan(span, range.first, range.last, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}

/** 让 [text] 中首次出现的 [target] 可点击并显示到 TextView */
fun TextView.showClickableMatch(
    text: String,
    target: String,
    color: Int,
    underlined: Boolean = false,
    sizeScale: Float = 1f,
    onTap: () -> Unit
) {
    val start = text.indexOf(target)
    showClickableRange(text, start, target.length + start, color, underlined, sizeScale, onTap)
}

/** 为首次出现的文本调整尺寸 */
fun Spannable.sizeFirstMatch(text: String, scale: Float): Spannable {
    val start = indexOf(text)
    if (start < 0) return this
    val end = text.length + start
    setSpan(RelativeSizeSpan(scale), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}

fun Spannable.setClickableSpan(
    start: Int,
    end: Int,
    color: Int,
    underlined: Boolean = false,
    sizeScale: Float = 1f,
    onTap: () -> Unit
) {
    // SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at the span's start join the span, while text
    // inserted at its end does not.
    setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) = onTap()
        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = underlined
            // Scales the paint's current size, so a sizeScale of 1.2 on 14px text draws 16.8px,
            // and the default 1f keeps the size.
            ds.textSize *= sizeScale
        }
    }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}

fun TextView.showLinkText(spannable: Spannable) {
    // Without LinkMovementMethod a ClickableSpan gets no taps, and the transparent highlight hides
    // the pressed background.
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = resources.getColor(android.R.color.transparent)
    text = spannable
}

/** 首次出现位置起，终点为 start + length */
private fun CharSequence.findRange(text: String): IntRange {
    val start = indexOf(text)
    // The range is closed, so its last value is one past the match.
    return start..text.length + start
}
