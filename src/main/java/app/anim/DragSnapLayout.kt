/*
 * Hosts a single child that the user drags with a finger inside this layout's bounds, and that is
 * either clicked or animated back to a side edge when the finger lifts. Touch moves write the
 * child's translationX/Y directly, clamped by the edge properties so it stays within the parent.
 * The snap animation runs through a shared Scroller: snapToEdge starts it, and computeScroll
 * copies its current position into the child's translation on every frame until it finishes.
 * onLayout must run before any touch, because it captures the child and installs the touch
 * listener that all the other members depend on.
 */
package app.anim

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.Scroller
import app.crypto.StringCodec as ByteStrings
import kotlin.math.max
import kotlin.math.min

@SuppressLint("ClickableViewAccessibility")
class DragSnapLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Only interpolates numbers; computeScroll applies them, and a new ACTION_DOWN aborts them.
     */
    private val scroller = Scroller(context)
    /**
     * Raw screen coordinates are kept because the child itself moves during a drag, so
     * view-relative coordinates would shift under the finger.
     */
    private var lastRawX = 0f
    private var lastRawY = 0f
    /**
     * Set on ACTION_DOWN and compared on ACTION_UP to tell a tap from a drag.
     */
    private var downTime = 0L
    private var targetView: View? = null

    override fun computeScroll() {
        super.computeScroll()
        // While the animation runs, postInvalidate triggers another draw, which calls
        // computeScroll again and keeps the loop going until computeScrollOffset returns false.
        if (scroller.computeScrollOffset()) {
            targetView!!.translationX = scroller.currX.toFloat()
            targetView!!.translationY = scroller.currY.toFloat()
            postInvalidate()
        }
    }

    // Animates the child horizontally to whichever side edge its center is closer to.
    private fun snapToEdge() {
        val startX = targetView!!.translationX.toInt()
        val startY = targetView!!.translationY.toInt()

        // Adds the current translation to left so the visual center is used, not the laid-out one.
        val viewMiddleX = targetView!!.left + startX + targetView!!.width / 2

        val deltaX: Float
        val deltaY = 0

        // Example: parent width 1000, child width 200 at left 0 with translationX 250 gives a
        // middle of 350, which is less than 500, so deltaX = 0 - 250 = -250.
        if (viewMiddleX < width / 2) {
            deltaX = leftEdgeX - targetView!!.translationX
        } else {
            deltaX = rightEdgeX - targetView!!.translationX
        }

        // Takes one second, and deltaY 0 keeps the child's current vertical offset.
        scroller.startScroll(startX, startY, deltaX.toInt(), deltaY, 1000)
        postInvalidate()
    }

    /**
     * The translation that puts the child's left side at the parent's left edge, for example -40
     * when left is 40.
     */
    private val leftEdgeX: Float
        get() = 0f - targetView!!.left

    /**
     * Example: width 1000, child 200, left 40 gives 760, so the child's right side meets the
     * parent's right edge.
     */
    private val rightEdgeX: Float
        get() = (width - targetView!!.width - targetView!!.left).toFloat()

    private val bottomEdgeY: Float
        get() = (height - targetView!!.height - targetView!!.top).toFloat()

    /**
     * If the child is wider than the parent, rightEdgeX drops below leftEdgeX and the result is
     * always rightEdgeX.
     */
    private fun clampX(x: Float): Float {
        return min(max(leftEdgeX, x), rightEdgeX)
    }

    private fun clampY(y: Float): Float {
        return min(max(-targetView!!.top.toFloat(), y), bottomEdgeY)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs on every layout pass, so the exactly-one-child rule is rechecked and the listener
        // is reinstalled each time.
        if (childCount != 1) {
            throw IllegalArgumentException(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        }

        targetView = getChildAt(0)

        // Returning true consumes every event, so the child's own click only fires through the
        // performClick call below.
        targetView!!.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downTime = System.currentTimeMillis()
                    lastRawX = event.rawX
                    lastRawY = event.rawY
                    // Stopping the snap lets the drag continue from wherever the animation had
                    // reached.
                    if (!scroller.isFinished) {
                        scroller.abortAnimation()
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    val rawX = event.rawX
                    val rawY = event.rawY

                    val deltaX = rawX - lastRawX
                    val deltaY = rawY - lastRawY

                    // Each move adds only the change since the previous event, so clamping at an
                    // edge drops the excess instead of storing it.
                    val xx = clampX(targetView!!.translationX + deltaX)
                    val yy = clampY(targetView!!.translationY + deltaY)

                    targetView!!.translationX = xx
                    targetView!!.translationY = yy

                    lastRawX = rawX
                    lastRawY = rawY
                }

                MotionEvent.ACTION_UP -> {
                    // A short press counts as a click, anything longer ends a drag.
                    if (System.currentTimeMillis() - downTime < 100) {
                        targetView!!.performClick()
                    } else {
                        snapToEdge()
                    }
                }
            }
            true
        }
    }
}
