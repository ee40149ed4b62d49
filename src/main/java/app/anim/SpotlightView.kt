/*
 * Draws a translucent mask over the whole view and punches holes in it for registered targets,
 * which are either another view's pixels or a rounded rectangle. onDraw draws into an offscreen
 * layer: it fills the layer with maskColor, then draws every target with DST_OUT so each target's
 * alpha erases the mask. Touch events are offered to the targets in insertion order. onTouchEvent
 * returns true in every case, so views beneath it never receive touches. Targets are added through
 * chainable calls that schedule a redraw.
 */
package app.anim

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.core.view.ViewCompat
import androidx.core.view.drawToBitmap
import kotlin.math.abs

class SpotlightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : View(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * An alpha of 0xAA is 170 of 255, so the black mask is about 67% opaque.
     */
    private val defaultColor = 0xAA000000.toInt()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var maskColor = defaultColor
    private val targets = mutableListOf<Target>()

    /**
     * Base for hit areas. It keeps the raw position of the last DOWN it accepted, so that a later
     * UP or CANCEL close to that point counts as a click.
     */
    sealed class Target(val clickListener: (() -> Unit)?) {
        abstract fun draw(canvas: Canvas, paint: Paint)
        abstract fun contains(x: Float, y: Float): Boolean

        fun handleTouch(event: MotionEvent?, touchSlop: Int): Boolean {
            if (event == null) return false
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // rawX and rawY are screen coordinates. ViewTarget compares them with its
                    // view's on-screen bounds, while RectTarget compares them with its rect
                    // exactly as given.
                    return if (contains(event.rawX, event.rawY)) {
                        downX = event.rawX
                        downY = event.rawY
                        downTime = System.currentTimeMillis()
                        true
                    } else {
                        false
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    val dx = abs(event.rawX - downX)
                    val dy = abs(event.rawY - downY)
                    System.currentTimeMillis()
                    // For example, with a slop of 8 px, a DOWN at (100, 200) and an UP at (105,
                    // 203) give deltas of 5 and 3, so the listener fires.
                    if (dx < touchSlop && dy < touchSlop) {
                        clickListener?.invoke()
                        return true
                    }
                }
            }
            return false
        }

        var downX = 0f
        var downY = 0f
        var downTime = 0L
    }

    private class ViewTarget(private val view: View, clickListener: (() -> Unit)?) : Target(clickListener) {
        /**
         * This is a reusable buffer for getLocationOnScreen, refilled on every draw and hit test.
         */
        val location = IntArray(2)
        override fun draw(canvas: Canvas, paint: Paint) {
            view.getLocationOnScreen(location)
            val left = location[0].toFloat()
            val top = location[1].toFloat()
            // drawToBitmap needs a laid-out view with a non-zero size, so unready views are
            // skipped. The snapshot is drawn at the view's screen position on this view's canvas.
            if (ViewCompat.isLaidOut(view) && view.width > 0 && view.height > 0) {
                val bitmap = view.drawToBitmap()
                canvas.drawBitmap(bitmap, left, top, paint)
            }
        }

        override fun contains(x: Float, y: Float): Boolean {
            view.getLocationOnScreen(location)
            val left = location[0].toFloat()
            val top = location[1].toFloat()
            return x >= left && x <= left + view.width && y >= top && y <= top + view.height
        }
    }

    private class RectTarget(private val rect: RectF, private val radius: Float, clickListener: (() -> Unit)?) : Target(clickListener) {
        override fun draw(canvas: Canvas, paint: Paint) {
            paint.style = Paint.Style.FILL
            canvas.drawRoundRect(rect, radius, radius, paint)
        }

        override fun contains(x: Float, y: Float): Boolean = rect.contains(x, y)
    }

    /**
     * Cắt một View (và toàn bộ view con) khỏi lớp mờ.
     */
    fun highlightView(view: View, onClick: (() -> Unit)? = null): SpotlightView {
        // postInvalidate is used so this method can be called from threads other than the UI
        // thread.
        targets += ViewTarget(view, onClick)
        postInvalidate()
        return this
    }

    /**
     * Cắt một hình chữ nhật bo tròn theo toạ độ cho sẵn.
     */
    fun highlightRect(rect: RectF, radius: Float, onClick: (() -> Unit)? = null): SpotlightView {
        targets += RectTarget(rect, radius, onClick)
        postInvalidate()
        return this
    }

    /**
     * Xoá toàn bộ vùng cắt.
     */
    fun clearTargets(): SpotlightView {
        // No invalidate is issued here, so the old holes stay on screen until something else
        // causes a redraw.
        targets.clear()
        return this
    }

    private fun drawMask(canvas: Canvas) {
        paint.xfermode = null
        paint.color = maskColor
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }

    private fun drawTargets(canvas: Canvas) {
        // DST_OUT keeps the mask only where the source is transparent. Opaque white therefore
        // clears the rectangle completely, and for a view snapshot only its opaque pixels cut
        // through.
        paint.color = 0xFFFFFFFF.toInt()
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        for (target in targets) {
            target.draw(canvas, paint)
        }
        // View snapshots are taken again on every frame, so the view keeps redrawing while any
        // ViewTarget exists and follows that view's movement and content changes.
        if (targets.any { it is ViewTarget }) {
            postInvalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The separate layer makes DST_OUT erase only the mask, not whatever was drawn beneath
        // this view, before the result is composited back.
        val layerId = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        drawMask(canvas)
        drawTargets(canvas)
        canvas.restoreToCount(layerId)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        for (target in targets) {
            if (target.handleTouch(event, touchSlop)) {
                return true
            }
        }
        return true
    }
}
