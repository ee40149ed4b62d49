/*
 * Shakes a view forever by animating a float property through 0, -distance, 0, distance and back
 * to 0 in three-second cycles. Each running animator is stored under the view's hash code so that
 * stopShake can cancel it, and startShake cancels the old one first, so each hash code holds at
 * most one.
 */
package app.anim

import android.animation.ObjectAnimator
import android.os.Build
import android.view.View
import android.view.animation.LinearInterpolator
import app.crypto.StringCodec as ByteStrings

object ShakeAnimations2 {
    @JvmStatic
    fun startShake(view: View, distance: Float, fraction: Float) {
        stopShake(view)

        val hashCode = view.hashCode()

        val animator = ObjectAnimator.ofFloat(view, ByteStrings.decode(byteArrayOf(), byteArrayOf()), 0f, -distance, 0f, distance, 0f)
        animator.interpolator = LinearInterpolator()
        animator.repeatCount = -1
        animator.repeatMode = ObjectAnimator.RESTART
        animator.duration = 3000
        // On API 22 and above, fraction picks the starting point in the cycle; 0.25 starts at
        // -distance. Older versions start at 0.
        if (Build.VERSION.SDK_INT >= 22) {
            animator.setCurrentFraction(fraction)

        }
        animator.start()

        animators[hashCode] = animator
    }

    @JvmStatic
    fun stopShake(view: View) {
        val hashCode = view.hashCode()

        val oa = animators[hashCode]

        if (oa != null) {
            oa.cancel()
        }

        // The removal also runs when nothing was stored, so stopping a view that isn't shaking
        // does nothing.
        animators.remove(hashCode)
    }

    // Running animators keyed by the view's hash code.
    @JvmField
    val animators: MutableMap<Int, ObjectAnimator> = LinkedHashMap()
}
