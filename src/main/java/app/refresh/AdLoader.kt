package app.refresh

import android.view.ViewGroup

/**
 * The pull-to-refresh layout of a stateful page: it wraps the page's content, reports a pull to the callback and
 * shows the refresh indicator while the page's refresh state says so.
 */
interface AdLoader {
    /** The layout that holds the content. */
    val view: ViewGroup

    /** Whether the user may pull to refresh. */
    fun setEnabled(enabled: Boolean)

    /** Called when the user pulls to refresh. */
    fun setCallback(callback: () -> Unit)

    /** Shows the refresh indicator. */
    fun refresh()

    /** Ends the refresh; [success] tells whether it loaded. */
    fun setLocked(success: Boolean)
}
