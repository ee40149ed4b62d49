/*
 * Runs an endless back-and-forth animation between two values on views. Animators are tracked by
 * view hash code, so each view has at most one bounce and can be stopped alone or in groups.
 */
package app.anim

import android.animation.ObjectAnimator
import android.view.View
import app.crypto.StringCodec as ByteStrings

/** Helper object for bouncing views */
object ViewBouncer {
    private val animators = mutableMapOf<Int, ObjectAnimator>()

    fun View.cancelBounce() {
        val h = hashCode()
        animators[h]?.cancel()
        animators.remove(h)
        translationY = 0f
    }

    fun cancelAll(vararg views: View) = views.forEach { it.cancelBounce() }

    fun View.bounce(from: Float = 0f, to: Float = 20f): ObjectAnimator {
        cancelBounce()
        return ObjectAnimator.ofFloat(this, ByteStrings.decode(byteArrayOf(), byteArrayOf()), from, to).apply {
            duration = 800
            // REVERSE mode plays from→to and then to→from, so one full cycle takes 1600 ms.
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = ObjectAnimator.INFINITE
            start()
            animators[this@bounce.hashCode()] = this
        }
    }

    fun bounceAll(views: Array<View>, from: Float = 0f, to: Float = 20f) = views.forEach {
        it.bounce(from, to)
    }
}
