/*
 * Draws a 3x3 grid of nine bitmaps and runs a spinning highlight around the eight outer cells,
 * dimming every outer cell except the highlighted one. setup swaps in the bitmaps, which are
 * rescaled whenever measuring or a size change sets cellSize. startSpin speeds the highlight up
 * and then loops it forever, and spinTo slows it down onto a target index and then clears the spin
 * flags. A touch inside the center cell invokes onTouchAction. The init block installs nine plain
 * white rounded bitmaps and a touch action that spins for three seconds and then stops on index 8.
 */
package com.obrato.quiz2.ui.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.core.graphics.drawable.toBitmap
import app.crypto.StringCodec
import app.text.DisplayUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LuckGame3x3 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * While true, onDraw dims the outer cells that are not highlighted. startSpin sets it and
     * spinTo's end listener clears it.
     */
    var spinning = false
    /**
     * startSpin sets this and the end of spinTo clears it. While it is true, onDraw requests
     * another frame after each draw, so the view redraws continuously during a spin.
     */
    var finished = false

    fun isFinished() = finished

    private var currentAnimator: Animator? = null
    private val gap = DisplayUtils.dpToPx(8.0)
    private val bitmaps = mutableListOf<Bitmap>()
    private var cellSize = 0
    var onTouchAction: (() -> Unit)? = null

    /**
     * Index into bitmaps (1..8 on the ring). The setter invalidates, so every animator update
     * repaints the grid.
     */
    private var highlightIndex: Int = 1
        set(value) {
            field = value
            invalidate()
        }

    // Grid order (row by row) of the bitmaps: index 0 sits in the center, 1..8 run clockwise around it.
    private fun getRingBitmaps(): List<Bitmap> = listOf(
        bitmaps[1], bitmaps[2], bitmaps[3],
        bitmaps[8], bitmaps[0], bitmaps[4],
        bitmaps[7], bitmaps[6], bitmaps[5]
    )

    private val paint: Paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG) }
    /**
     * SRC_ATOP applies the dark color only over pixels the bitmap already covers, so transparent
     * corners stay transparent.
     */
    private val dimFilter = PorterDuffColorFilter(0x99000000.toInt(), PorterDuff.Mode.SRC_ATOP)

    /**
     * Falls back to a third of the screen width until onMeasure or onSizeChanged has set cellSize.
     */
    fun computeCellSize(): Int = if (cellSize != 0) cellSize
    else context.resources.displayMetrics.widthPixels / 3

    init {
        // This local shadows the field, which is still 0 here, so the default bitmaps are sized
        // from the screen width.
        val cellSize = context.resources.displayMetrics.widthPixels / 3
        val defaultBitmaps = List(9) {
            GradientDrawable().apply {
                setColor(0xffffffff.toInt())
                cornerRadius = DisplayUtils.dpToPx(8.0).toFloat()
            }.toBitmap(cellSize, cellSize)
        }
        setup(defaultBitmaps) {
            // A new main-thread scope is created on each touch, and nothing cancels it when the
            // view goes away.
            CoroutineScope(Dispatchers.Main).launch {
                startSpin()
                delay(3000)
                spinTo(8)
            }
        }
    }

    fun setup(bitmaps: List<Bitmap>, action: () -> Unit) {
        // Exactly nine bitmaps are required: one for the center and eight for the ring.
        if (bitmaps.size != 9) throw Exception(StringCodec.decode(byteArrayOf(), byteArrayOf()))
        onTouchAction = action
        // The list swap is posted so it runs on the UI thread and, for an unattached view, only
        // once the view is attached.
        post {
            this.bitmaps.clear()
            this.bitmaps.addAll(bitmaps)
            rescaleBitmaps()
        }
    }

    private fun accelerateSpin(onFinish: () -> Unit) {
        // Any running spin animator is cancelled first so two animators do not drive
        // highlightIndex at once.
        currentAnimator?.cancel()
        val from = 1
        val to = 8
        val duration = 1000L
        currentAnimator = ValueAnimator.ofInt(from, to).apply {
            this.duration = duration
            interpolator = AccelerateInterpolator()
            addUpdateListener { highlightIndex = it.animatedValue as Int }
            addListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationStart(animation: android.animation.Animator) {}
                // Android also calls onAnimationEnd after cancel, so cancelling this animator
                // still runs onFinish.
                override fun onAnimationEnd(animation: android.animation.Animator) { onFinish() }
                override fun onAnimationCancel(animation: android.animation.Animator) {}
                override fun onAnimationRepeat(animation: android.animation.Animator) {}
            })
            start()
        }
    }


    private fun rescaleBitmaps() {
        // Without a measured cell size or any bitmaps there is nothing to scale. The next
        // onMeasure or onSizeChanged runs this again.
        if (cellSize == 0) return
        if (bitmaps.isEmpty()) return
        val rescaled = bitmaps.map { bmp ->
            val aspectRatio = bmp.width.toFloat() / bmp.height.toFloat()
            val newWidth = cellSize
            // The width fills the cell and the height keeps the aspect ratio. For example, a
            // 200x100 bitmap with cellSize 320 becomes 320x160.
            val newHeight = (cellSize / aspectRatio).toInt()
            Bitmap.createScaledBitmap(bmp, newWidth, newHeight, true)
        }
        bitmaps.clear()
        bitmaps.addAll(rescaled)
        invalidate()
    }


    override fun onDraw(canvas: Canvas?) {
        if (canvas == null || cellSize == 0 || bitmaps.isEmpty()) return
        val ringBitmaps = getRingBitmaps()
        ringBitmaps.forEachIndexed { index, bitmap ->
            val row = index / 3
            val col = index % 3
            val left = col * (cellSize + gap).toFloat()
            val top = row * (cellSize + gap).toFloat()

            paint.colorFilter = null
            // indexOf maps the drawn bitmap back to its list index. Index 0, the center cell, is
            // never dimmed.
            if (spinning && bitmaps.indexOf(bitmap) != 0 && bitmaps.indexOf(bitmap) != highlightIndex) {
                paint.colorFilter = dimFilter
            }

            canvas.drawBitmap(bitmap, left, top, paint)
        }
        if (finished) {
            invalidate()
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val size = MeasureSpec.getSize(widthMeasureSpec)
        // Two gaps separate three cells. For example, a width of 1000 and a gap of 20 give (1000 -
        // 40) / 3 = 320, so the columns start at 0, 340 and 680.
        cellSize = (size - 2 * gap) / 3
        rescaleBitmaps()
        // The view is forced square, using the width for both sides.
        setMeasuredDimension(size, size)
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        cellSize = (w - 2 * gap) / 3
        rescaleBitmaps()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return super.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_DOWN) {
            val x = event.x
            val y = event.y
            // Only the center cell reacts to touches.
            val idx = 4
            val row = idx / 3
            val col = idx % 3
            val left = col * (cellSize + gap).toFloat()
            val top = row * (cellSize + gap).toFloat()
            val right = left + cellSize
            val bottom = top + cellSize
            // The bounds are exclusive, so a touch exactly on a cell edge is passed to super.
            if (x > left && x < right && y > top && y < bottom) {
                onTouchAction?.invoke()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun buildSequence(start: Int, end: Int): List<Int> {
        val seq = mutableListOf<Int>()
        var current = start
        seq.add(current)
        // The highlight goes around at least one full lap of eight entries and stops on end, which
        // must be in 1..8. For start 3 and end 8 this gives 3..8, 1..8, and the extra 8 appended
        // below, 15 entries in all.
        while (seq.size < 8 || seq.last() != end) {
            current = current + 1
            if (current > 8) current = 1
            seq.add(current)
        }
        seq.add(end)
        return seq
    }

    private fun startLoopSpin() {
        currentAnimator?.cancel()
        val from = 1
        val to = 8
        val duration = 500L
        // Steps through 1..8 every 500 ms at a constant rate and repeats until another spin call
        // cancels it.
        currentAnimator = ValueAnimator.ofInt(from, to).apply {
            this.duration = duration
            interpolator = LinearInterpolator()
            addUpdateListener { highlightIndex = it.animatedValue as Int }
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            start()
        }
    }

    fun spinTo(targetIndex: Int, onFinish: (() -> Unit)? = null) {
        post {
            currentAnimator?.cancel()
            val sequence = buildSequence(highlightIndex, targetIndex)
            // The animator runs over sequence positions rather than ring indices, so the
            // DecelerateInterpolator slows the highlight over the final steps of the lap.
            val totalSteps = sequence.size - 1
            ValueAnimator.ofInt(0, totalSteps).apply {
                duration = 2000L
                interpolator = DecelerateInterpolator()
                addUpdateListener {
                    val step = it.animatedValue as Int
                    highlightIndex = sequence[step]
                }
                addListener(object : android.animation.Animator.AnimatorListener {
                    override fun onAnimationStart(animation: android.animation.Animator) {}
                    override fun onAnimationEnd(animation: android.animation.Animator) {
                        spinning = false
                        finished = false
                        onFinish?.invoke()
                    }

                    override fun onAnimationCancel(animation: android.animation.Animator) {}
                    override fun onAnimationRepeat(animation: android.animation.Animator) {}
                })
                start()
            }
        }
    }

    fun startSpin() {
        post {
            spinning = true
            // This turns on continuous redrawing in onDraw until spinTo finishes.
            finished = true
            // The one-second accelerating pass hands over to the endless linear loop when it ends.
            accelerateSpin {
                startLoopSpin()
            }
        }
    }
}
