/*
 * Holds one overlay controller, built lazily and shared by the whole process, and lets screens
 * show it on an activity or remove it. The controller is created on the first attach or detach
 * call, and its subclass places the overlay by margins from the anchor coordinates it is given.
 */
package app.quiz

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import app.anim.TutorialOverlay as OverlayController
import quariLio.AppBootstrap
import app.crypto.StringCodec as ByteStrings
import com.obrato.quiz2.R

object OverlayManager {
    /**
     * Building is deferred, so the config target id is read only when the overlay is first needed.
     */
    private val overlayLazy = lazy {
        object : OverlayController(
            ByteStrings.decode(byteArrayOf(), byteArrayOf()),
            AppBootstrap.getConfig().getTargetId(),
            ByteStrings.decode(byteArrayOf(), byteArrayOf()),
            R.layout.I丨L
        ) {
            override fun buildLayoutParams(x: Float, y: Float, w: Int, h: Int, arrowX: Int, arrowY: Int): FrameLayout.LayoutParams {
                // WRAP_CONTENT keeps the overlay's own size. For example, x=100, w=50, y=300 and
                // arrowY=20 give a left margin of 125 and a top margin of 280.
                val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Left margin is x plus half of w; top margin is arrowY above y.
                lp.leftMargin = (x + w / 2f).toInt()
                lp.topMargin = (y - arrowY).toInt()
                return lp
            }
        }
    }

    private val overlay: OverlayController get() = overlayLazy.value

    fun attach(activity: Activity) {
        overlay.showOverlay(activity)
    }

    fun detach(activity: Activity) {
        overlay.removeTaggedViews(activity)
    }
}
