/*
 * A WebView that reports each scroll change to an optional listener, calling it only after the
 * platform's own scroll handling in super has run.
 */
package app.web

import android.content.Context
import android.webkit.WebView

@Suppress("unused")
class ObservableWebView(context: Context) : WebView(context) {
    // Receives the new and old scroll positions
    var onScrollChanged: ((Int, Int, Int, Int) -> Unit)? = null

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        onScrollChanged?.invoke(l, t, oldl, oldt)
    }
}
