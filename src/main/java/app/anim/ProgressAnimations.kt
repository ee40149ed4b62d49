/*
 * Animates an integer property of a ProgressBar, named by whatever ByteStrings.decode returns,
 * from 0 up to target with ease-in-out timing, waiting 200 ms and running 1000 ms unless told
 * otherwise.
 */
package app.anim

import android.animation.ObjectAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ProgressBar
import app.crypto.StringCodec as ByteStrings

fun animateProgress(bar: ProgressBar, target: Int,delay:Long=200,duration:Long=1000) {
    val animator = ObjectAnimator.ofInt(bar, ByteStrings.decode(byteArrayOf(), byteArrayOf()), 0, target)
    animator.startDelay = delay
    animator.duration = duration
    animator.interpolator = AccelerateDecelerateInterpolator()
    animator.start()
}
