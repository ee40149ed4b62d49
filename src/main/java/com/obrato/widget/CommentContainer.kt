/*
 * Scrolls views from a ViewProvider across the container, right to left, starting a new one every
 * commentDiff milliseconds, each moving linearly for commentDuration. A main-looper Handler
 * reposts its own message; each tick advances currentIndex and calls showComment, which measures
 * the view, picks a fixed or random top margin, adds it and starts an ObjectAnimator kept in
 * animators. The paused flag, pause, resume and window visibility changes act on every live
 * animator. Nothing appears until start is called, which first clears earlier views and timers.
 */
package com.obrato.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import app.crypto.StringCodec as ByteStrings
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random

// 弹幕
class CommentContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * While true, ticks still advance the index, but showComment adds no view.
     */
    private var paused = false

    /**
     * Running animators keyed by their view's hash code; an entry is removed when its animation
     * ends.
     */
    private val animators = ConcurrentHashMap<Int, ObjectAnimator>()


    interface ViewProvider {
        fun getView(index: Int): View
    }

    private var viewProvider: ViewProvider? = null //数据
    var commentDiff = 1000L
    var commentDuration = 3000L
    var mTopMargin = -1

    private var currentIndex = 0
    private val messageWhat = 1001
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Wraps to 0 after Int.MAX_VALUE so the index never overflows; since start sets 0 and
            // each tick increments first, index 1 is shown first.
            currentIndex = if (currentIndex == Int.MAX_VALUE) {
                0
            } else {
                currentIndex + 1
            }
            showComment(currentIndex)
            // Each message schedules the next, so the single message from start keeps the loop
            // going until clear or detaching removes it.
            sendEmptyMessageDelayed(messageWhat, commentDiff)
        }
    }

    fun clear() {
        handler.removeCallbacksAndMessages(null)
        paused = true
        animators.values.forEach {
            it.cancel()
        }
        removeAllViews()
        animators.clear()
    }

    fun pause() {
        paused = true
        animators.values.forEach {
            it.pause()
        }
    }

    fun resume() {
        paused = false
        animators.values.forEach {
            it.resume()
        }
    }

    fun start(
        viewProvider: ViewProvider,
        commentDiff: Long = 2000L,
        commentDuration: Long = 5000L,
        fixedTopMargin: Int = -1
    ) {
        // Clearing first keeps repeated start calls from stacking two message chains.
        this.clear()
        this.viewProvider = viewProvider
        this.commentDiff = commentDiff
        this.commentDuration = commentDuration
        paused = false
        currentIndex = 0
        this.mTopMargin = fixedTopMargin
        // The first view appears after one commentDiff, not at once.
        handler.sendEmptyMessageDelayed(messageWhat, commentDiff)
    }

    // The form the home calls: the delay between comments and the spacing from the top.
    fun showCommentOf(viewProvider: ViewProvider, delayMillis: Long, itemSpacing: Int) =
        start(viewProvider, commentDiff = delayMillis, fixedTopMargin = itemSpacing)

    private fun showComment(index: Int) {
        if (paused) return
        val view = viewProvider?.getView(index)
            ?: throw Exception(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        // UNSPECIFIED lets the view take its natural size, which is read below for placement and
        // travel distance.
        val p = MeasureSpec.makeMeasureSpec(
            Integer.MAX_VALUE shr 2,
            MeasureSpec.UNSPECIFIED
        )
        view.measure(p, p)
        val measuredWidth = view.measuredWidth
        val measuredHeight = view.measuredHeight
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

        // Only a positive margin is fixed; -1 or 0 picks a random top. With height 300 and a
        // 40-pixel view, top falls in 0 until 260; coerceAtLeast(1) makes the bound 1, and top 0,
        // when the view is taller than the container.
        if (mTopMargin > 0) {
            params.topMargin = mTopMargin
        } else {
            val top =
                Random.nextInt(0, (height - measuredHeight).coerceAtLeast(1))
            params.topMargin = top
        }
        addView(view, params)
        // Travels from the container's right edge to minus its own width, so it fully leaves on
        // the left.
        val animator = ObjectAnimator.ofFloat(
            view,
            ByteStrings.decode(byteArrayOf(), byteArrayOf()),
            width.toFloat(),
            -measuredWidth.toFloat()
        )
        animator.duration = commentDuration
        animator.interpolator = LinearInterpolator()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Drops both the view and its map entry so finished comments do not accumulate.
                removeView(view)
                animators.remove(view.hashCode())
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}

        })
        animator.start()
        animators[view.hashCode()] = animator
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only stops new ticks; paused is not set and running animators are not cancelled.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == VISIBLE) {
            resume()
        } else {
            pause()
        }
    }
}
