/*
 * Draws a round-capped gauge: a 220-degree track in trackColor with a progress arc overlaid from
 * the same start in progressColor. Colors can come from XML attributes. onMeasure forces a square
 * sized by the width, and onSizeChanged fits the arc bounds inside the stroke. setProgress maps
 * 0..100 to a sweep and schedules a redraw.
 */
package com.obrato.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class CircleProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    private val strokeWidth = 24f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    private var trackColor: Int = 0x66ffffff
    private var progressColor: Int = 0xffffffff.toInt()

    private val arcBounds = RectF()
    private var progressSweep = 0f
    private val maxSweep = 220f
    /**
     * (180 - 220) / 2 is -20, so the arc starts at 160 degrees, measured clockwise from 3 o'clock,
     * and ends at 380, that is 20 degrees. This leaves a 140-degree gap centred at the bottom.
     */
    private val startAngle = 180f + ((180f - maxSweep) / 2f)

    init {
        readAttributes(attrs, context, defStyleAttr)
    }

    private fun readAttributes(attrs: AttributeSet?, context: Context, defStyleAttr: Int) {
        if (attrs != null) {
            // Attributes absent from the XML keep the defaults above.
            val array = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView, defStyleAttr, -1)
            trackColor = array.getColor(R.styleable.CircleProgressView_trackColor, trackColor)
            progressColor = array.getColor(R.styleable.CircleProgressView_progressColor, progressColor)
            array.recycle()
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        if (canvas == null) return
        // Stroke settings are applied on every draw; drawArc switches only the color between the
        // two passes.
        paint.strokeWidth = strokeWidth
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.ROUND
        drawArc(canvas, trackColor, maxSweep)
        drawArc(canvas, progressColor, progressSweep)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The height spec is ignored, so the view is always as tall as the width it is given.
        val size = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(size, size)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The stroke is centred on the path, so half of it is inset. Example: a 300x300 view gives
        // bounds 12, 12, 288, 288.
        val inset = strokeWidth / 2
        arcBounds.set(inset, inset, width - inset, height - inset)
    }

    fun setProgress(value: Int) {
        // Example: 50 gives 50 / 100 * 220 = 110 degrees, and 150 clamps to the full 220.
        val clamped = when {
            value < 0 -> 0
            value > 100 -> 100
            else -> value
        }
        progressSweep = clamped / 100f * maxSweep
        // postInvalidate lets this be called from a thread other than the UI thread.
        postInvalidate()
    }

    private fun drawArc(canvas: Canvas, color: Int, sweep: Float) {
        paint.color = color
        canvas.drawArc(arcBounds, startAngle, sweep, false, paint)
    }
}
