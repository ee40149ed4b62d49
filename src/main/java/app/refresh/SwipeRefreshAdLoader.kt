/*
 * Maps the AdLoader calls onto the layout's enabled flag, refresh listener and refreshing state.
 */
package app.refresh

import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** The pull-to-refresh layout of a stateful page, on AndroidX's SwipeRefreshLayout. */
class SwipeRefreshAdLoader(private val layout: SwipeRefreshLayout) : AdLoader {
    override val view: ViewGroup
        get() = layout

    override fun setEnabled(enabled: Boolean) {
        layout.isEnabled = enabled
    }

    override fun setCallback(callback: () -> Unit) {
        // Each call replaces the layout's listener, so only the last callback runs.
        layout.setOnRefreshListener { callback() }
    }

    override fun refresh() {
        layout.isRefreshing = true
    }

    /**
     * The outcome is ignored: success or failure, the indicator is hidden.
     */
    override fun setLocked(success: Boolean) {
        layout.isRefreshing = false
    }
}
