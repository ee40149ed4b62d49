/*
 * Starts and stops a looping, decaying oscillation on views. Each running animator is kept in a
 * map keyed by the view's hash code, so a later shake or cancel on the same view can find and stop
 * it. Starting a shake always cancels that view's previous shake first, and cancelling resets
 * rotation to 0.
 */
package app.anim

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.crypto.StringCodec as ByteStrings

/** Helper to shake a view */
object ShakeAnimations {

    /**
     * An entry stays here until cancelShake removes it.
     */
    private val animators = mutableMapOf<Int, ObjectAnimator>()

    fun View.shake(): ObjectAnimator {
        cancelShake()
        measure(0, 0) // Measure view to get width & height
        // The pivot is the measured centre; for example, a 100×40 measurement gives a pivot of
        // (50, 20).
        pivotX = measuredWidth / 2f
        pivotY = measuredHeight / 2f
        // The keyframes 10, -10, 6, -6, 3, -3 shrink back to 0 over 1200 ms, then the sequence
        // restarts indefinitely.
        return ObjectAnimator.ofFloat(
                        this,
                        ByteStrings.decode(byteArrayOf(), byteArrayOf()),
                        0f,
                        10f,
                        -10f,
                        6f,
                        -6f,
                        3f,
                        -3f,
                        0f
                )
                .apply {
                    duration = 1200
                    repeatMode = ObjectAnimator.RESTART
                    repeatCount = ObjectAnimator.INFINITE
                    interpolator = AccelerateDecelerateInterpolator()
                    start()
                    animators[this@shake.hashCode()] = this
                }
    }

    // The forms the check-in tab calls, with the view as argument.
    fun startShake(view: View) = view.shake()

    @JvmName("cancelShakeOf")
    fun cancelShake(view: View) = view.cancelShake()

    fun View.cancelShake() {
        val h = hashCode()
        animators[h]?.cancel()
        animators.remove(h)
        rotation = 0f
    }
}
