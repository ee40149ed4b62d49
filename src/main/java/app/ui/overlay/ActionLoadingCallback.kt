/*
 * Receives show and dismiss signals for a blocking loading indicator.
 */
package app.ui.overlay

interface ActionLoadingCallback {
    fun showLoading()

    fun dismissLoading()
}
