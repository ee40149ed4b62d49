/*
 * Forwards each call to the Spannable extension of the same package and returns that extension's
 * result unchanged.
 */
package app.text

import android.text.Spannable

/** SpannableTextKt 的对象写法 */
object SpanHelper {
    fun colorFirstMatch(spannable: Spannable, text: String, color: Int): Spannable = spannable.colorFirstMatch(text, color)

    /**
     * This is identical to colorFirstMatch because it calls the same extension with the same
     * arguments.
     */
    fun highlightText(spannable: Spannable, text: String, color: Int): Spannable = spannable.colorFirstMatch(text, color)

    fun sizeFirstMatch(spannable: Spannable, text: String, scale: Float): Spannable = spannable.sizeFirstMatch(text, scale)
}
