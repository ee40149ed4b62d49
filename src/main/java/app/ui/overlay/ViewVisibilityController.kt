/*
 * Shows or hides a view, removing it from layout, to act as the loading overlay.
 */
package app.ui.overlay

import android.view.View

class ViewVisibilityController(
    val view: View,
) : ActionLoadingCallback {
    override fun showLoading() {
        view.visibility = View.VISIBLE
    }

    override fun dismissLoading() {
        view.visibility = View.GONE
    }
}
