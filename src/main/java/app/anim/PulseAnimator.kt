/*
 * Runs an endless pulse on a view and keeps each running animation so it can be cancelled later.
 * pulse posts the start to the view's message queue. startPulse first stops any earlier pulse on
 * that view, then builds two identically timed ObjectAnimators, plays them together and stores the
 * set. stopAnimation cancels and drops that entry and resets scaleX and scaleY to 1.
 */
package app.anim

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.crypto.StringCodec as ByteStrings

object PulseAnimator {

    /**
     * Keyed by view.hashCode(), so there is one entry per view and starting a new pulse replaces
     * the previous one.
     */
    private val animators = mutableMapOf<Int, Animator>()
    private fun startPulse(view: View, startScale: Float, endScale: Float, speed: Long, animType: Int) {
        stopAnimation(view)
        val firstAnimator = ObjectAnimator.ofFloat(
            view, ByteStrings.StringCodec.decode(byteArrayOf(),byteArrayOf()), 1f, startScale, endScale
        ).apply {
            duration = speed
            // animType goes straight into repeatMode; with the default REVERSE each cycle runs
            // through the values and then back.
            repeatMode = animType
            repeatCount = ValueAnimator.INFINITE
            interpolator = AccelerateDecelerateInterpolator()
        }

        val secondAnimator = ObjectAnimator.ofFloat(
            view, ByteStrings.StringCodec.decode(byteArrayOf(),byteArrayOf()), 1f, startScale, endScale
        ).apply {
            duration = speed
            repeatMode = animType
            repeatCount = ValueAnimator.INFINITE
            interpolator = AccelerateDecelerateInterpolator()
        }

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(firstAnimator, secondAnimator)
        animatorSet.start()
        animators[view.hashCode()] = animatorSet
    }

    fun stopAnimation(view: View) {
        val viewId = view.hashCode()
        val animator = animators[viewId]
        animator?.cancel()
        animators.remove(viewId)
        view.scaleX = 1f
        view.scaleY = 1f
    }

    /**
     * With the defaults the animated values go 1, 1, 1.08 over 1000 ms and then reverse, repeating
     * forever until stopAnimation is called.
     */
    fun pulse(view: View, speed: Long = 1000, startScale: Float = 1f, endScale: Float = 1.08F, animType:Int = ValueAnimator.REVERSE) {
        view.post {
            startPulse(view, startScale, endScale, speed, animType)
        }
    }
}
