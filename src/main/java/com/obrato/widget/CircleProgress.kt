/*
 * Draws a square progress ring: a filled translucent disc as the track, with a stroked arc
 * starting at the top for the progress. currentSweep, an angle in degrees, holds the progress
 * state. setProgress, setProgressAnimated and the animator callback write it and then ask for a
 * redraw, and onDraw reads it. onSizeChanged sets the bounds that both drawing helpers use.
 */
package com.obrato.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class CircleProgress @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Computed once at construction from the display density; for example, density 2.0 gives 4 *
     * 2.0 = 8px.
     */
    private val strokeWidth = dpToPx(4).toFloat()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
    private val arcBounds = RectF()

    // 进度参数
    private var currentSweep = 0f
    private val fullSweep = 360f
    /**
     * With Android's clockwise angles, 270 degrees is the top of the oval.
     */
    private val startAngle = 270f

    private val trackColor = 0x99333333L.toInt()
    private val progressColor = 0xFFFFD700L.toInt()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Insetting by half the stroke keeps the stroke inside the view: an 8px stroke on a 200px
        // view gives bounds from 4 to 196.
        val half = strokeWidth / 2
        arcBounds.set(half, half, width - half, height - half)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Only the width spec is read, so the height always equals the measured width.
        val size = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(size, size)
    }

    override fun onDraw(canvas: Canvas?) {
        if (canvas == null) return
        paint.strokeWidth = strokeWidth
        // FILL makes the track a solid disc rather than a ring, and the style switches to STROKE
        // before the progress arc is drawn.
        paint.style = Paint.Style.FILL
        paint.strokeCap = Paint.Cap.ROUND

        drawTrack(canvas)

        paint.style = Paint.Style.STROKE
        drawProgressArc(canvas, progressColor, currentSweep)
    }

    fun setProgress(percent: Float) {
        val clamped = percent.coerceIn(0f, 100f)
        // Takes a percentage: 50 gives 50 / 100 * 360 = 180 degrees.
        currentSweep = clamped / 100 * fullSweep
        postInvalidate()
    }

    fun setProgressAnimated(progress: Float, smooth: Boolean) {
        // Unlike setProgress, this takes a fraction from 0 to 1, so 0.5 also gives 180 degrees.
        val target = progress.coerceIn(0f, 1f)
        if (smooth) {
            // The animation starts from the current sweep, so the ring moves on from where it is
            // drawn now.
            val animator = ValueAnimator.ofFloat(currentSweep, target * fullSweep)
            animator.addUpdateListener { applyAnimatedValue(this, it) }
            animator.start()
        } else {
            currentSweep = target * fullSweep
            postInvalidate()
        }
    }

    private fun drawTrack(canvas: Canvas) {
        paint.color = trackColor
        canvas.drawOval(arcBounds, paint)
    }

    private fun drawProgressArc(canvas: Canvas, color: Int, sweep: Float) {
        paint.color = color
        canvas.drawArc(arcBounds, startAngle, sweep, false, paint)
    }

    private fun dpToPx(dp: Int): Int {
        return (dp * context.resources.displayMetrics.density).toInt()
    }

    companion object {
        @JvmStatic
        private fun applyAnimatedValue(obj: CircleProgress, animation: ValueAnimator) {
            // Each value is a sweep angle in degrees, because the animator runs from currentSweep
            // to target * 360.
            val animatedValue = animation.animatedValue as Float
            obj.currentSweep = animatedValue
            obj.postInvalidate()
        }
    }
}
