/*
 * Spins image views a set number of turns, showing a spin frame while turning and a normal frame
 * afterwards, and also starts plain endless view rotations. startSpin records each running spin in
 * a map keyed by the view's hash code, from its start until its end, so cancelAll can stop every
 * tracked spin at once. spinOnMain wraps startSpin as a suspend call on the main thread that
 * returns when the spin ends.
 */
package app.base

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import app.crypto.StringCodec as ByteStrings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object SpinAnimator {

    /**
     * Entries are added in onAnimationStart and removed in onAnimationEnd; a second spin on the
     * same view replaces the first one's entry.
     */
    private val animators = mutableMapOf<Int, Animator>()

    fun startSpin(
        target: ImageView,
        spinFrame: Int,
        normalFrame: Int,
        loopCount: Int,
        onFinished: () -> Unit
    ) {
        val key = target.hashCode()

        // one full turn per second, repeated loopCount times
        val spin = ObjectAnimator.ofFloat(target, ByteStrings.StringCodec.decode(byteArrayOf(),byteArrayOf()), 0f, 360f).apply {
            interpolator = LinearInterpolator()
            duration = 1000
            // repeatCount counts the extra runs after the first, so loopCount 2 gives three turns
            // lasting 3000 ms in total.
            repeatCount = loopCount
            repeatMode = ValueAnimator.RESTART
        }.apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    animators[key] = animation
                    target.setImageResource(spinFrame)
                }


                override fun onAnimationEnd(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
        }.apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                // This also runs after a cancel, not only after a normal finish, so the normal
                // frame is restored, the entry is dropped and onFinished is called either way.
                override fun onAnimationEnd(animation: Animator) {
                    target.setImageResource(normalFrame)
                    animators.remove(key)
                    onFinished()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
        }

        spin.start()
    }

    // Rotate the view around its center indefinitely when a positive duration is given
    fun rotateView(
        target: View?,
        durationMs: Int
    ): Animation {
        val rotate = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            // With a null target or a duration of zero or less, the animation keeps its defaults
            // and is not started, but it is still returned.
            if (target != null && durationMs > 0) {
                duration = durationMs.toLong()
                interpolator = LinearInterpolator()
                repeatCount = Animation.INFINITE
                fillAfter = true
                target.startAnimation(this)
            }
        }

        return rotate
    }

    fun cancelAll() {
        // The values are copied to a list first because cancel fires onAnimationEnd, which removes
        // entries from the map while the loop runs.
        animators.values.toList().forEach { if (it.isRunning) it.cancel() }
        animators.clear()
    }

    suspend fun spinOnMain(
        target: ImageView,
        spinFrame: Int,
        normalFrame: Int,
        loopCount: Int = 0 // 0 = a single turn, no repeats
    ) = withContext(Dispatchers.Main) {
        // Resumes once the spin's end listener calls onFinished; any exception thrown by resume is
        // printed instead of escaping the animator callback.
        suspendCancellableCoroutine<Unit> { cont ->
            startSpin(target, spinFrame, normalFrame, loopCount) {
                try { cont.resume(Unit) } catch (t: Throwable) { t.printStackTrace() }
            }
        }
    }
}
