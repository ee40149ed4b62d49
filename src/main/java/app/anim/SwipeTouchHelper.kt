/*
 * Makes a view draggable horizontally between -maxLeftDrag and maxRightDrag. On release it
 * animates the view to the nearer end or back to 0, and treats a short press that didn't move it
 * as a click. The listener's captured locals carry state across events: the DOWN position and
 * time, the starting translation, whether a swipe has been recognised, and a shared reference to
 * the running settle animator.
 */
package app.anim

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import app.crypto.StringCodec as ByteStrings
import kotlin.jvm.internal.Ref
import kotlin.math.abs

@SuppressLint("ClickableViewAccessibility")
fun View.enableSwipe(maxLeftDrag: Float, maxRightDrag: Float) {
    // Both limits are distances and must not be negative, because the left bound is formed by
    // negating maxLeftDrag.
    if (maxLeftDrag < 0 || maxRightDrag < 0)
            throw IllegalArgumentException(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
    var downTime = 0L
    var downRawX = 0f
    var downRawY = 0f
    var startX = 0f
    var startY = 0f
    val settle = Ref.ObjectRef<ObjectAnimator>()
    var isSwiping = false
    val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    setOnTouchListener { v, ev ->
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                parent.requestDisallowInterceptTouchEvent(true)
                isSwiping = false
                settle.element?.cancel()

                downTime = System.currentTimeMillis()
                downRawX = ev.rawX
                downRawY = ev.rawY
                startX = translationX
                startY = translationY
            }
            MotionEvent.ACTION_MOVE -> {
                // Movement within the tap timeout is ignored, so a quick tap never starts a drag.
                if (System.currentTimeMillis() - downTime > ViewConfiguration.getTapTimeout()) {
                    val curDx = ev.rawX - downRawX
                    val curDy = ev.rawY - downRawY
                    // A swipe starts once horizontal movement passes touch slop and is at least
                    // the vertical movement. It then stays latched until the next DOWN.
                    if ((abs(curDx) >= abs(curDy) && abs(curDx) > touchSlop) || isSwiping) {
                        isSwiping = true
                    }
                    // While no swipe is recognised, the parent may intercept again, for example to
                    // scroll.
                    parent.requestDisallowInterceptTouchEvent(isSwiping)
                    if (isSwiping) {
                        val newX = startX + curDx
                        // With maxLeftDrag 80, a drag of -200 clamps to -80.
                        translationX = newX.coerceIn(-maxLeftDrag, maxRightDrag)
                    }
                }
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
                settle(settle, downTime, maxLeftDrag, maxRightDrag)
            }
        }
        // Every event is consumed so the view keeps receiving MOVE and UP.
        true
    }
}

private fun View.settle(
        settleRef: Ref.ObjectRef<ObjectAnimator>,
        downTime: Long,
        maxLeftDrag: Float,
        maxRightDrag: Float
) {
    // If view is not at its initial position, snap it open or back to 0
    if (translationX != 0f) {
        // The view snaps open past the halfway point: with maxRightDrag 120, a translation of 70
        // goes to 120 and 50 goes to 0.
        val targetX =
                if (translationX > 0) (if (translationX < maxRightDrag / 2) 0f else maxRightDrag)
                else if (translationX < -maxLeftDrag / 2) -maxLeftDrag else 0f
        val animator =
                ObjectAnimator.ofFloat(
                        this@settle,
                        ByteStrings.decode(byteArrayOf(), byteArrayOf()),
                        translationX,
                        targetX
                )
        // Stored so the next ACTION_DOWN can cancel this animation mid-flight.
        settleRef.element = animator
        animator.start()
    } else if (System.currentTimeMillis() - downTime < ViewConfiguration.getTapTimeout())
            performClick()
}
