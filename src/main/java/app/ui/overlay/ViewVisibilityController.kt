package app.ui.overlay

import android.view.View

class ViewVisibilityController(
    val view: View,
) : ActionLoadingCallback {
    override fun show() {
        view.visibility = View.VISIBLE
    }

    override fun hide() {
        view.visibility = View.GONE
    }
}
