package anim

import android.animation.ObjectAnimator
import android.view.View
import app.crypto.StringCodec

// Shows a hidden view and animates the property the (hidden) text names from the given value to 1.
object AnimUtils {
    fun start(input: ByteArray, key: ByteArray, view: View, from: Int): ObjectAnimator {
        view.visibility = View.VISIBLE
        return ObjectAnimator.ofFloat(view, StringCodec.decode(input, key), from.toFloat(), 1f).apply {
            duration = 300L
            start()
        }
    }
}
