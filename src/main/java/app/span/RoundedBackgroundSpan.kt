/*
 * Replaces a text range with the same text drawn over a filled rounded rectangle. getSize measures
 * the range and caches its width, and draw reads that cached width to size the rectangle, so it
 * relies on the framework measuring before drawing. The horizontal padding stretches the rectangle
 * past both sides of the text without being added to the reported size.
 */
package app.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

open class RoundedBackgroundSpan(
    private val color: Int,
    private val radius: Int,
    private val horizontalPadding: Int = 0,
) : ReplacementSpan() {
    private val backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
        style = Paint.Style.FILL
        color = this@RoundedBackgroundSpan.color
    }

    /**
     * Set only by getSize and stays 0 until the first measure, so a draw before then paints a
     * rectangle just the padding wide.
     */
    private var measuredWidth = 0f

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // The rectangle spans the whole line height from top to bottom; e.g. x 10, width 40 and
        // padding 4 give left 6 and right 54.
        canvas.drawRoundRect(
            x - horizontalPadding,
            top.toFloat(),
            x + measuredWidth + horizontalPadding,
            bottom.toFloat(),
            radius.toFloat(),
            radius.toFloat(),
            backgroundPaint
        )
        canvas.drawText(
            text.toString(),
            start,
            end,
            x,
            y.toFloat(),
            paint
        )
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fontMetrics: Paint.FontMetricsInt?
    ): Int {
        // A null text reports zero width and leaves the cached width from the previous measure
        // unchanged.
        if (text == null) {
            return 0
        }
        measuredWidth = paint.measureText(text.toString(), start, end)
        return measuredWidth.toInt()
    }
}
