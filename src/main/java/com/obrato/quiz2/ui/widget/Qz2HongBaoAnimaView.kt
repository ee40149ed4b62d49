/*
 * Runs a burst animation in which copies of an image's drawable appear at a target point, spread
 * to random offsets with a random angle, then one after another travel to the image's on-screen
 * location. startHongBaoAnimation rebuilds the children through fillWithImages and gives each
 * child one parallel set of six animators. It plays all of these sets together in
 * currentAnimatorSet and returns a duration worked out from its arguments. When that set ends, the
 * children are removed and the optional callback runs. A sound can be triggered at the start.
 */
package com.obrato.quiz2.ui.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnticipateInterpolator
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.Interpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.children
import audio.SoundPlayer
import com.obrato.widget.R
import app.crypto.StringCodec
import kotlin.random.Random

class Qz2HongBaoAnimaView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Holds the set started last, so a call made while it is still running can cancel it before
     * building a new one.
     */
    private var currentAnimatorSet: AnimatorSet? = null

    /**
     * Plays the given animators one after another; a non-null interpolator is applied to the whole
     * set.
     */
    private fun createSequentialSet(interpolator: Interpolator?, vararg animators: Animator): AnimatorSet {
        val set = AnimatorSet()
        interpolator?.let { set.interpolator = it }
        set.playSequentially(*animators)
        return set
    }

    private fun createParallelSet(interpolator: Interpolator?, vararg animators: Animator): AnimatorSet {
        val set = AnimatorSet()
        interpolator?.let { set.interpolator = it }
        set.playTogether(*animators)
        return set
    }

    /**
     * jitter must be positive, because Random.nextInt throws on an empty range such as (0, 0). The
     * returned figure comes from the duration arguments, not from the built set.
     */
    fun startHongBaoAnimation(
        count: Int,
        jitter: Int,
        startSpreadDuration: Long,
        endSpreadDuration: Long,
        targetView: View?,
        drawableImg: ImageView,
        playSound: Boolean,
        startCallback: (() -> Unit)? = null
    ): Long {
        // Cancelling an AnimatorSet also dispatches its end callback, so the previous run's
        // listener clears its children and calls its callback before the new children are added.
        if (currentAnimatorSet?.isRunning() == true) {
            currentAnimatorSet?.cancel()
            currentAnimatorSet = null
        }
        this.fillWithImages(count, drawableImg.drawable)
        val targetRect = intArrayOf(0, 0)
        drawableImg.getLocationOnScreen(targetRect)
        val startX = targetRect[0].toFloat()
        val startY = targetRect[1].toFloat()

        // The half width and height are used only when targetView is null; otherwise
        // getLocationOnScreen overwrites both entries.
        val centerXY = intArrayOf((width / 2f).toInt(), (height / 2f).toInt())
        targetView?.getLocationOnScreen(centerXY)

        val centerX = centerXY[0].toFloat()
        val centerY = centerXY[1].toFloat()

        val anims = children.mapIndexed { index, v ->
            val endTranX = randomJitterX(centerX, jitter)
            val endTranY = randomJitterY(centerY, jitter)
            v.translationX = centerX
            v.translationY = centerY

            val rotation = randomRotation()
            // The property name comes from StringCodec.decode; the values run from 0 to the random
            // angle, and the matching exit animator reverses them.
            val enter = ObjectAnimator.ofFloat(v, StringCodec.decode(byteArrayOf(), byteArrayOf()), 0f, rotation).apply {
                duration = startSpreadDuration
                interpolator = BounceInterpolator()
            }
            val enterX = ObjectAnimator.ofFloat(v, StringCodec.decode(byteArrayOf(), byteArrayOf()), centerX, endTranX).apply {
                duration = startSpreadDuration
                interpolator = AnticipateOvershootInterpolator()
            }
            val enterY = ObjectAnimator.ofFloat(v, StringCodec.decode(byteArrayOf(), byteArrayOf()), centerY, endTranY).apply {
                duration = startSpreadDuration
                interpolator = AnticipateOvershootInterpolator()
            }

            // Exits are staggered. With startSpreadDuration 300, endSpreadDuration 1000 and 5
            // children, the step is 200, so child 2 begins its exit at 300 + 400 = 700 ms. The
            // division is integer, so 3 children step by 333.
            val sequenceDelay = ((endSpreadDuration / childCount) * index) + startSpreadDuration
            val exit = ObjectAnimator.ofFloat(v, StringCodec.decode(byteArrayOf(), byteArrayOf()), rotation, 0f).apply {
                startDelay = sequenceDelay
                duration = endSpreadDuration
            }
            val exitX = ObjectAnimator.ofFloat(v, StringCodec.decode(byteArrayOf(), byteArrayOf()), endTranX, startX).apply {
                startDelay = sequenceDelay
                duration = endSpreadDuration
                interpolator = AnticipateInterpolator()
            }
            val exitY = ObjectAnimator.ofFloat(v, StringCodec.decode(byteArrayOf(), byteArrayOf()), endTranY, startY).apply {
                startDelay = sequenceDelay
                duration = endSpreadDuration
                interpolator = AnticipateInterpolator()
            }
            // All six run together, but the exit animators wait out their startDelay, so each
            // child spreads first and returns afterwards.
            createParallelSet(null, enter, enterX, enterY, exit, exitX, exitY)
        }.toList().toTypedArray()

        currentAnimatorSet = AnimatorSet()
        currentAnimatorSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                if (playSound) {
                    this@Qz2HongBaoAnimaView.playOpenSound()
                }
            }

            // Runs on normal completion and also after a cancel.
            override fun onAnimationEnd(animation: Animator) {
                removeAllViews()
                startCallback?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        currentAnimatorSet?.playTogether(*anims)
        currentAnimatorSet?.start()
        val enterDur = startSpreadDuration + endSpreadDuration
        // childCount equals count here, so count must be at least one for this division. In the
        // same example this gives 300 + 200 * 4 = 1100, and the method returns 1300 + 1100 = 2400.
        val lastDelayDur =
            startSpreadDuration + ((endSpreadDuration / childCount) * (count - 1).coerceAtLeast(0))
        return enterDur + lastDelayDur
    }

    private fun fillWithImages(count: Int, drawable: Drawable) {
        removeAllViews()
        (0 until count).forEach {
            val newChild = ImageView(context)
            newChild.setImageDrawable(drawable)
            // -2 is WRAP_CONTENT for both width and height; every copy is given the same drawable
            // object.
            addView(newChild, LayoutParams(-2, -2))
        }
    }

    /**
     * nextInt excludes its upper bound, so the result ranges from -30 through 29.
     */
    private fun randomRotation(): Float = Random.nextInt(-30, 30).toFloat()

    private fun playOpenSound() {
        SoundPlayer.createAndPrepare(context, R.raw.open_sound)
    }

    private fun randomJitterX(pos: Float, jitter: Int): Float {
        // Adds an offset from -jitter up to jitter - 1 to pos.
        return Random.nextInt(-jitter, jitter) + pos
    }

    private fun randomJitterY(pos: Float, jitter: Int): Float {
        return Random.nextInt(-jitter, jitter) + pos
    }
}
