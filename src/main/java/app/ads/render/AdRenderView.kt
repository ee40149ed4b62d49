package app.ads.render

import android.app.Activity
import android.app.Dialog
import android.view.ViewGroup
import android.widget.FrameLayout
import ads.nativead.NativeAdLoader

/**
 * A native ad of [placementId] in a window over the activity; back or a tap outside closes it.
 */
class AdRenderView(
    private val activity: Activity,
    private val placementId: String
) {
    fun show() {
        val container = FrameLayout(activity)
        val dialog = Dialog(activity)
        dialog.setContentView(container, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        dialog.show()
        NativeAdLoader(placementId, container).reload()
    }
}
