/*
 * Keeps the layout's one child drifting around inside the layout's bounds by animating its
 * translation. onLayout records the child, and moveRandomly animates both axes together over three
 * seconds: across to the far horizontal edge and to a random vertical offset. When that pass ends,
 * moveRandomly posts itself again, so the motion loops with no end. The bound getters turn the
 * layout's edges into translation values relative to where the child was laid out. computeScroll
 * separately copies any running scroller offset into the child's translation.
 */
package app.anim

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.Scroller
import app.crypto.StringCodec as ByteStrings
import kotlin.random.Random

@SuppressLint("ClickableViewAccessibility")
class RandomMoveLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    @JvmField
    val scroller: Scroller = Scroller(context)


    @JvmField
    var childView: View? = null

    /**
     * Throws if it is read before onLayout has stored the child.
     */
    private val targetView get() = childView!!

    /**
     * Translation that lines the child's left edge up with the layout's left edge; a child laid
     * out at left 30 gives -30.
     */
    private val translationXLeft get() = 0f -targetView.left

    /**
     * Translation that lines the child's right edge up with the layout's right edge: width 500,
     * child width 100 and left 30 give 370.
     */
    private val translationXRight get() = (width - targetView.width - targetView.left).toFloat()

    private val translationXTop
        get() = 0f -targetView.top


    /**
     * Translation that lines the child's bottom up with the layout's bottom, worked out the same
     * way as the right bound.
     */
    private val translationXBottom get() = (height - targetView.height - targetView.top).toFloat()

    override fun computeScroll() {
        super.computeScroll()
        if (scroller.computeScrollOffset()) {
            targetView.translationX = scroller.currX.toFloat()
            targetView.translationY = scroller.currY.toFloat()
            postInvalidate()
        }
    }

    fun moveRandomly() {
        val fromX = targetView.translationX
        // Head for the side opposite to the half the child's center is currently in.
        val toX: Float = if (fromX + targetView.width / 2
            + targetView.left < width / 2  ) {
            translationXRight
        } else {
            translationXLeft
        }
        val ax = ObjectAnimator.ofFloat(targetView, ByteStrings.decode(byteArrayOf(), byteArrayOf()), fromX, toX)

        val fromY = targetView.translationY
        // Picks a uniform point between the top and bottom bounds; with top -20, bottom 300 and
        // nextFloat 0.5 it is 140.
        val toY: Float = (translationXBottom - translationXTop) * Random.nextFloat() + translationXTop
        val ay = ObjectAnimator.ofFloat(targetView, ByteStrings.decode(byteArrayOf(), byteArrayOf()), fromY, toY)

        val s = AnimatorSet()
        s.duration = 3000L
        s.playTogether(ax, ay)
        s.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                // Posting starts the next pass after this end callback returns instead of inside
                // it; a cancelled set does not restart the loop.
                this@RandomMoveLayout.post(object : Runnable {
                    override fun run() {
                        this@RandomMoveLayout.moveRandomly()
                    }
                })
            }

            override fun onAnimationCancel(animator: Animator) {}
        })
        s.start()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Zero children or more than one both make the layout throw.
        if (childCount != 1) {
            throw IllegalArgumentException(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        }
        this.childView = getChildAt(0)
    }


}
