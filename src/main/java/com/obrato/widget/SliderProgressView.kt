/*
 * Draws a pill-shaped slider that shows a progress value from 0 to 100 as a filled part of a
 * rounded track, either horizontally from the left or vertically from the bottom. Drag events move
 * the value a small step at a time, and setProgress sets it directly. Both paths go through
 * updateProgress, which stores the value, converts it to a pixel length and redraws. onSizeChanged
 * sets the corner radius and the fill length, so the shape is only correct after layout. The
 * listener gets the new value and whether it came from a drag.
 */
package com.obrato.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.acos
import kotlin.math.sqrt

class SliderProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Called with the new progress; the flag is true when a drag changed it and false when
     * setProgress did.
     */
    private var progressListener: ((Int, Boolean) -> Unit)? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
    var progressBackgroundColor: Int = 0x66000000
        set(value) {
            field = value
            invalidate()
        }
    var progressColor: Int = 0xFFFFC690.toInt()
        set(value) {
            field = value
            invalidate()
        }
    private var currentProgress = 0
    val progress: Int
        get() = currentProgress
    var enable = true
    /**
     * Length of the fill in pixels along the slider's axis, equal to progress / 100 times the
     * width or height.
     */
    private var progressSize: Float = 0f
    /**
     * 0 means horizontal, filling from the left; any other value means vertical, filling from the
     * bottom.
     */
    var orientation: Int = 0
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Position of the previous touch event, so each move event only reacts to the distance since
     * the last one.
     */
    private var lastTouchX = 0f
    private var lastTouchY = 0f

    private val backgroundRect = RectF()
    private val progressRect = RectF()
    private val arcRect = RectF()
    /**
     * Half of the slider's thickness, so the track ends are full semicircles; it stays 0 until
     * onSizeChanged runs.
     */
    private var cornerRadius = 0f
    private val progressPath = Path()

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SliderProgressView,
            defStyleAttr, 0
        )

        progressBackgroundColor = typedArray.getColor(R.styleable.SliderProgressView_progressBackgroundColor, 0x66000000)
        progressColor = typedArray.getColor(R.styleable.SliderProgressView_progressColor, 0xFFFFC690.toInt())
        orientation = typedArray.getInt(R.styleable.SliderProgressView_orientation, 0)
        enable = typedArray.getBoolean(R.styleable.SliderProgressView_enable, true)

        typedArray.recycle()
        paint.style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas) {
        paint.color = progressBackgroundColor
        backgroundRect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, paint)

        paint.color = progressColor
        if (orientation == 0) {
            // Progress shorter than the rounded end: draw only the circular segment
            if (progressSize < cornerRadius * 2) {
                progressPath.reset()
                val diff = cornerRadius - progressSize
                // Half-length of the chord that cuts the end circle at distance diff from its
                // centre.
                val xDiff = sqrt(1 - diff * diff / cornerRadius / cornerRadius) * cornerRadius
                val theta = Math.toDegrees(acos(diff / cornerRadius).toDouble()).toFloat()

                progressPath.moveTo(progressSize, cornerRadius - xDiff)
                progressPath.lineTo(progressSize, cornerRadius + xDiff)

                arcRect.set(0f, 0f, cornerRadius * 2, cornerRadius * 2)
                progressPath.addArc(arcRect, 180 - theta, theta * 2)
                progressPath.close()

                canvas.drawPath(progressPath, paint)

            } else {
                progressRect.set(0f, 0f, progressSize, height.toFloat())
                canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, paint)
            }
        } else {
            // Same segment as the horizontal case, turned so the chord is horizontal at height -
            // progressSize and the arc is centred on 90°, the bottom of the circle.
            if (progressSize < cornerRadius * 2) {
                progressPath.reset()
                val diff = cornerRadius - progressSize
                val xDiff = sqrt(1 - diff * diff / cornerRadius / cornerRadius) * cornerRadius
                val theta = Math.toDegrees(acos(diff / cornerRadius).toDouble()).toFloat()

                progressPath.moveTo(cornerRadius - xDiff, height - progressSize)
                progressPath.lineTo(cornerRadius + xDiff, height - progressSize)

                arcRect.set(0f, height - cornerRadius * 2, cornerRadius * 2, height.toFloat())
                progressPath.addArc(arcRect, 90 - theta, theta * 2)
                progressPath.close()

                canvas.drawPath(progressPath, paint)
            } else {
                progressRect.set(0f, height - progressSize, width.toFloat(), height.toFloat())
                canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, paint)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (orientation == 0) {
            cornerRadius = h / 2f
            // Recomputes the fill length for the new size so the same progress covers the same
            // fraction of the track.
            progressSize = progress / 100f * w
        } else {
            cornerRadius = w / 2f
            progressSize = progress / 100f * h
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returns true even when disabled, so the touch is still consumed and does not reach
        // parent views.
        if (!enable) return true
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.x
                lastTouchY = event.y
            }

            MotionEvent.ACTION_MOVE -> {
                val x = event.x
                val y = event.y
                val diffX = x - lastTouchX
                val diffY = y - lastTouchY
                lastTouchX = x
                lastTouchY = y
                if (orientation == 0) adjustProgress(diffX)
                else adjustProgress(-diffY)
            }
        }
        return true
    }

    // Turns a drag distance into a progress step of at most two units
    private fun adjustProgress(diff: Float) {
        // Ranges are checked in order, so the shared ends go to the earlier branch. For example, 1
        // gives 0, 1.5 and 2 give 1, 3 gives 2, -1.5 gives -1, and -3 gives -2.
        val offset = when (diff) {
            in -1f..1f -> 0
            in 1f..2f -> 1
            in 2f..Float.POSITIVE_INFINITY -> 2
            in -2f..-1f -> -1
            else -> -2
        }
        if (offset == 0) return

        val newProgress = progress + offset
        // A step past 0 or 100 is dropped rather than clamped, so the value stays at its limit
        // until the drag reverses.
        if (newProgress !in 0..100) return

        updateProgress(progress + offset)

        progressListener?.invoke(progress, true)
    }

    private fun updateProgress(progress: Int) {
        currentProgress = progress
        // Uses the current width or height, so a call made before layout, when the size is 0,
        // leaves progressSize at 0 until onSizeChanged recomputes it.
        val size = if (orientation == 0) width else height
        progressSize = progress / 100f * size
        invalidate()
    }

    fun setProgress(progress: Int) {
        updateProgress(progress)
        // Reports the stored value with the flag false, so listeners can tell a call from code
        // apart from a user's drag.
        progressListener?.invoke(this.progress, false)
    }

    fun setOnProgressListener(listener: (Int, Boolean) -> Unit) {
        progressListener = listener
    }
}
